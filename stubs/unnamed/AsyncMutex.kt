// AsyncMutex stands in for kotlinx.coroutines.sync.MutexImpl (the mutex Mutex() makes): a real kotlinx mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class AsyncMutex : Mutex by Mutex()
