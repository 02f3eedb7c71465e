package unnamed

/** The pause a reconnect step waits before it sends and shows its next state. */
object DelayConstants {
    const val STEP_DELAY: Long = 500L
}
