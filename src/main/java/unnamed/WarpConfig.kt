package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a session gate is built with: the traffic guard token supplier, the lease wait, the leases with the
 * current one, and the network state (NoNetwork while there is none).
 */
class WarpConfig(
    @JvmField val tokenFactory: () -> TrafficGuardToken?,
    private val leaseWait: suspend (Any, Long) -> CacheStore?,
) {
    @JvmField
    val leases: Leases = Leases()

    @JvmField
    val network: MutableStateFlow<Any?> = MutableStateFlow(NoNetwork)

    /** The lease for gate, waited for at most remaining ms. */
    suspend fun awaitLease(gate: Any, remaining: Long): CacheStore? = leaseWait(gate, remaining)

    /** The leases: the current one and whether an entry is one of them. */
    class Leases {
        @JvmField
        val current: MutableStateFlow<Any?> = MutableStateFlow(null)

        fun matches(entry: Any?): Boolean = entry != null && entry == current.value
    }
}
