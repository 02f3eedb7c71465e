package unnamed

/** How far a routing install has come when the owner verifies it: before the direct probe, or complete. */
enum class VerificationStage {
    BEFORE_DIRECT_PROBE,
    COMPLETE,
}
