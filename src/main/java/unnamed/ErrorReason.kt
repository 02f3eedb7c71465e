package unnamed

/** Why the other version's engine reported a failure: the physical network path changed under it, or another cause. */
enum class ErrorReason {
    PHYSICAL_PATH_CHANGED,
    OTHER
}
