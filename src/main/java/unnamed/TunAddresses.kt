package unnamed

/** The addresses the tunnel's interface takes, whatever the config asked for. */
object TunAddresses {
    class Prefix(@JvmField val address: String, @JvmField val prefixLength: Int)

    @JvmField
    val ipv4 = Prefix("172.19.0.1", 30)

    @JvmField
    val ipv6 = Prefix("fdfe:dcba:9876::1", 126)
}
