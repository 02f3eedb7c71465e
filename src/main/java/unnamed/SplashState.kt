package unnamed

/**
 * What the splash shows: the start step on screen (its text, null once the last one has been shown),
 * how many steps have been shown, and whether the splash is over.
 */
data class SplashState(
    @JvmField val content: Int?,
    @JvmField val index: Int,
    @JvmField val finished: Boolean,
)
