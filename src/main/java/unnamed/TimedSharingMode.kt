package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under its compiled class's name. */
class TimedSharingMode(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
