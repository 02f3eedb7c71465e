package unnamed

/** How one engine run of a rules-first start ended. */
enum class RunResult {
    Completed,
    Failed,
    /** The run was refused before it had any effect. */
    RefusedBeforeEffects
}
