package unnamed

/** The stage a connect's progress shows: working on it, recovering after a failure, or done. */
enum class ProgressStage {
    Working,
    Recovering,
    Done
}
