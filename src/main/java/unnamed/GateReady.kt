package unnamed

/** No tunnel runs and a network is there: a toggle starts one. */
object GateReady : StartGate()
