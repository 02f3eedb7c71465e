package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The shared server-connection requests by key: store holds the request for each key and registry the job
 * entries that run them (cache is the registry's scope). Both are updated with a function of (key, current
 * value), as ConcurrentHashMap.compute does.
 */
class ServerConnectionCache(
    @JvmField val key: Any,
    @JvmField val store: ConcurrentHashMap<Any, Any>,
    @JvmField val registry: Registry,
) {
    class Registry(@JvmField val cache: Any?) {
        @JvmField
        val entries: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

        @Suppress("UNCHECKED_CAST")
        fun update(key: Any, change: Any?): Any? =
            entries.compute(key) { k, current -> (change as (Any?, Any?) -> Any?).invoke(k, current) }
    }
}
