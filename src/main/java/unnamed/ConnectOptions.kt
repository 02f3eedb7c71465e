package unnamed

/** The options a routing restart of the other version's connection flow carries (SuspendTask2 stage 0); none are set here. */
class ConnectOptions
