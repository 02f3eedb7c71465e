package unnamed

/**
 * The published status of the latest account refresh: its generation (a newer refresh has a higher one),
 * its target, its phase, and whether an error is shown for that target.
 */
data class RefreshStatus(
    val generation: Long = 0L,
    val target: RefreshTarget? = null,
    val phase: RefreshPhase = RefreshPhase.Idle,
    val hasError: Boolean = false,
)
