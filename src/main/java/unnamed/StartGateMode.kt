package unnamed

/** How a start is made: at once, or after the running tunnel has been stopped. */
enum class StartGateMode {
    START_NOW,
    STOP_FIRST
}
