package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A flag whose changes can be watched (a routing cache entry's invalidation). */
class InvalidationFlag {
    @JvmField val flow = MutableStateFlow(false)
}
