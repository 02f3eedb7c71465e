package unnamed

/** Why a connect timed out as the snapshot records it: no network was available, or the connect took too long. */
enum class FailureCause {
    NetworkUnavailable,
    TimedOut
}
