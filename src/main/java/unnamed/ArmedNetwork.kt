package unnamed

/** The network the other version's routing armed on, with the owner it was armed for. */
class ArmedNetwork(@JvmField val network: Network, @JvmField val owner: Any?) {
    /** A network by interface name and handle, with the host a connectivity probe checks on it (null: none). */
    interface Network {
        val name: String
        val probeHost: String?

        fun handle(): Long
    }
}
