package unnamed

/** The tunnel is connected (the state the application's status tracking starts its status job on). */
object ConnectedState : TunnelState
