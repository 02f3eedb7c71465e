package unnamed

/** The tun the engine asked for, copied out of its options. */
class NativeTunPlan(
    @JvmField val mtu: Int,
    @JvmField val autoRoute: Boolean,
    @JvmField val dnsServers: List<String>,
    @JvmField val inet4Address: List<RouteSpec>,
    @JvmField val inet6Address: List<RouteSpec>,
    @JvmField val inet4RouteAddress: List<RouteSpec>,
    @JvmField val inet6RouteAddress: List<RouteSpec>,
    @JvmField val inet4RouteExcludeAddress: List<RouteSpec>,
    @JvmField val inet6RouteExcludeAddress: List<RouteSpec>,
    @JvmField val inet4RouteRange: List<RouteSpec>,
    @JvmField val inet6RouteRange: List<RouteSpec>,
)

/**
 * The blocking interface: the tunnel's own addresses and full routes, with no DNS server and no
 * engine behind it, so traffic goes nowhere.
 */
fun blockingTunPlan(): NativeTunPlan {
    val v4 = listOf(RouteSpec(TunAddresses.ipv4.address, TunAddresses.ipv4.prefixLength))
    val v6 = listOf(RouteSpec(TunAddresses.ipv6.address, TunAddresses.ipv6.prefixLength))
    return NativeTunPlan(1280, true, emptyList(), v4, v6, emptyList(), emptyList(), emptyList(), emptyList(),
        listOf(RouteSpec("0.0.0.0", 0)), listOf(RouteSpec("::", 0)))
}
