package unnamed

/** A routing signal the application receives and, in this version, only checks for null. */
interface RoutingSignal
