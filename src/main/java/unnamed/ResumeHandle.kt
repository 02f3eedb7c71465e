package unnamed

/** What resuming a reserved connection record hands back (RouteReservation.claimRoute): the record resumed. */
class ResumeHandle(@JvmField val state: ConnectionState)
