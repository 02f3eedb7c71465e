package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock that lets one latency probe run at a time (a kotlinx Mutex; probes use tryLock). */
class SingleFlightLock : Mutex by Mutex()
