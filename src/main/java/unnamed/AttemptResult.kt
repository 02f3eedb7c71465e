package unnamed

/** How a reconnect attempt ended, as the status client records it. */
enum class AttemptResult {
    Recovered,
    TimedOut,
    Failed,
}
