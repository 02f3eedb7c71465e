package unnamed

/** The user's server or protocol override, applied to the selection while enabled. */
data class OverrideState(val enabled: Boolean, val target: OverrideTarget)
