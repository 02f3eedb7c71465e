package unnamed

/** A profile the automatic choice already tried, sent as "nodeId:profileId". */
object TriedProfiles {
    @JvmField
    val PATTERN = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}:[A-Za-z0-9-]{1,255}$")
}
