package unnamed

/** What the splash screen tells its view model. */
sealed interface SplashEvent {
    /** The step at index has been on screen long enough. */
    data class Shown(val index: Int) : SplashEvent
}
