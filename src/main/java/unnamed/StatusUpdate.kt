package unnamed

/** A status change for the main screen: the status and its detail, and the one-line summary. */
class StatusUpdate(
    @JvmField val status: Any?,
    @JvmField val detail: Any?,
    @JvmField val summary: Any?,
)
