package unnamed

/** The keys still present after a refresh; a pending item whose key is gone is dismissed. */
class KeySet(@JvmField val keys: Set<Any?>) {
    fun contains(key: Any?): Boolean = key in keys
}
