package unnamed

/**
 * The managed servers the server directory parsed (at most 512), how many it skipped, and how many servers
 * each key has.
 */
class ServerList(@JvmField val skippedCount: Int, @JvmField val servers: List<ManagedServer>) {
    @JvmField
    val countByKey: Map<String, Int> = servers.groupingBy { it.key }.eachCount()
}

/** The server directory's clock (kind 18 of the merged clocks): WallClock, the one ConnectionManager reads. */
fun Clock(kind: Int): Clock = Clock { WallClock() }
