package unnamed

/** The connection status the other version's connect flow publishes when the chosen profile is gone (SuspendTask2 stage 7). */
object NoProfileState
