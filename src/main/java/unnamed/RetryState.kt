package unnamed

/** The retry controller's state: idle, waiting for its next attempt, retrying, or stopped. */
enum class RetryState {
    Idle,
    Waiting,
    Running,
    Stopped,
}
