package unnamed

/** The routing's fixed settings: the journal's folder and how long a recovery may take. */
object RoutingDefaults {
    const val JOURNAL_DIR = "routing-journal"
    const val RECOVERY_TIMEOUT_MILLIS = 30000L
}
