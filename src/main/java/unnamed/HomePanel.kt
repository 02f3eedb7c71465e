package unnamed

/** The parts of Home around the connection: sheets, notices, the last error and proof, always-on. */
data class HomePanel(
    val loading: Boolean = false,
    val detailsOpen: Boolean = false,
    val settingsOpen: Boolean = false,
    val notice: Any? = null,
    val error: ConnectError? = null,
    val proof: Any? = null,
    val session: Any? = null,
    val managed: Boolean = false,
    val stopMarker: Any? = null
)
