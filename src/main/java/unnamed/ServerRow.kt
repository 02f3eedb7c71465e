package unnamed

/** One server of the server list: its catalog id, name and country, whether it is the selected one or a favourite, and its latency. */
data class ServerRow(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val countryCode: String,
    @JvmField val selected: Boolean,
    @JvmField val favourite: Boolean,
    @JvmField val ping: PingState,
)
