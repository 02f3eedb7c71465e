package unnamed

/**
 * The other version's VPN screen state as its method references read and copy it: the server waiting to be
 * applied, the route offer, and whether a connect or disconnect is running or a connect was refused. copy is
 * the compiled copy with defaults (field values, then two masks; a set bit keeps the old value): bit 34 is
 * connecting and bit 35 the refusal.
 */
class VpnUiState(
    @JvmField val pendingServer: String? = null,
    @JvmField val routeInfo: RouteInfo? = null,
    @JvmField val connecting: Boolean = false,
    @JvmField val disconnecting: Boolean = false,
    @JvmField val connectRefused: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(state: VpnUiState, vararg values: Any?): VpnUiState {
            val high = values[values.size - 1] as Int
            return VpnUiState(
                state.pendingServer,
                state.routeInfo,
                if (high and 4 == 0) values[28] as Boolean else state.connecting,
                state.disconnecting,
                if (high and 8 == 0) values[29] as Boolean else state.connectRefused,
            )
        }
    }
}
