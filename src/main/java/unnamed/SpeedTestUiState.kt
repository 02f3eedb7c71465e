package unnamed

/**
 * The speed-test screen's state: the run (running, phase, result, error), the context it measures
 * in (direct until the VPN flag, which starts off, says otherwise), the server it goes through ([route]; [routeActive] while the tunnel carries it), the open
 * sheet with the history (SpeedHistoryEntry, newest last) and the server catalog, and whether the server may be changed now.
 */
data class SpeedTestUiState(
    @JvmField val running: Boolean = false,
    @JvmField val phase: SpeedTestPhase? = null,
    @JvmField val result: SpeedResult? = null,
    @JvmField val context: SpeedTestContext? = DirectContext.INSTANCE,
    @JvmField val route: SpeedRoute? = null,
    @JvmField val error: SpeedError? = null,
    @JvmField val routeActive: Boolean = false,
    @JvmField val sheet: SpeedSheet? = null,
    @JvmField val history: List<Any?> = emptyList(),
    @JvmField val servers: ServerCatalog? = null,
    @JvmField val canChange: Boolean = false,
) {
    /** The result card reads the result under this name. */
    @JvmField val speedResult: SpeedResult? = result

    /** The compiled default-argument form: a set bit i of [mask] takes field i's default. */
    constructor(
        running: Boolean, phase: SpeedTestPhase?, result: SpeedResult?, context: SpeedTestContext?, route: SpeedRoute?,
        error: SpeedError?, routeActive: Boolean, sheet: SpeedSheet?, history: List<Any?>?, servers: ServerCatalog?, mask: Int,
    ) : this(
        if (mask and 1 != 0) false else running,
        if (mask and 2 != 0) null else phase,
        if (mask and 4 != 0) null else result,
        if (mask and 8 != 0) DirectContext.INSTANCE else context,
        if (mask and 16 != 0) null else route,
        if (mask and 32 != 0) null else error,
        if (mask and 64 != 0) false else routeActive,
        if (mask and 128 != 0) null else sheet,
        if (mask and 256 != 0 || history == null) emptyList() else history,
        if (mask and 512 != 0) null else servers,
        false,
    )
}
