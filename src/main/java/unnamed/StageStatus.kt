package unnamed

/** How a preparation stage stands: entered, seen to yield (or miss) its result, done, or failed. */
enum class StageStatus {
    STARTED,
    OBSERVED,
    DONE,
    FAILED
}
