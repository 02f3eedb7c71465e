package unnamed

/** Thrown when the Android routing owner cannot be set up (no user profile, no capture). */
class RoutingGuardException(message: String) : IllegalStateException(message)
