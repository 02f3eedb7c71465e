package unnamed

/** The event posted when a run is retired (SuspendStateTask kind 2, the other version's retirement): its reason, if any. */
class StopEvent(@JvmField val reason: Any?)
