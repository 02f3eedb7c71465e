package unnamed

/**
 * One run of the speed-test history as its screen lists it: the server's flag and name (route; empty
 * when the run had no server), where it was measured ("vpn" or "direct"), when it started (epoch
 * seconds), the download and upload rates (bits per second) and the ping.
 */
data class SpeedHistoryEntry(
    @JvmField val flag: String?,
    @JvmField val route: String,
    @JvmField val context: String,
    @JvmField val timestamp: Long,
    @JvmField val download: Double,
    @JvmField val upload: Double,
    @JvmField val ping: Int?,
) {
    companion object {
        /**
         * The entry of a run started at startedAt (epoch milliseconds) with this result. Only a run through the VPN
         * went by its server; a direct run has no route, so its row shows the context (SpeedHistoryItem).
         */
        @JvmStatic
        fun of(startedAt: Long, result: SpeedResult): SpeedHistoryEntry {
            val vpn = result.context == VpnContext.INSTANCE
            return SpeedHistoryEntry(
                if (vpn) result.flagEmoji else null,
                if (vpn) result.serverName ?: "" else "",
                if (vpn) "vpn" else "direct",
                startedAt / 1000L,
                result.downloadBitsPerSecond,
                result.uploadBitsPerSecond,
                result.pingMillis,
            )
        }
    }
}
