package unnamed

/** How far a cleanup got when the stop deadline came (the service reads the ordinal). */
enum class CleanupOutcome {
    SETTLED,
    STUCK,
    FAILED,
    DESCRIPTOR_UNCERTAIN,
}
