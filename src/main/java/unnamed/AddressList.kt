package unnamed

/** The masked local addresses a NetworkProbe found, shown comma-separated. */
class AddressList(@JvmField val addresses: List<Any?>) {
    override fun toString(): String = addresses.joinToString(", ")
}
