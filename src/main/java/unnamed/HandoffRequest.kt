package unnamed

/** What a handoff asked for: the connection record it pauses (RouteReservation reads it off an ArmStep). */
class HandoffRequest(@JvmField val pause: ConnectionState?)
