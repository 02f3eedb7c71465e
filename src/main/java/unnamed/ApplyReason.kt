package unnamed

/** Why the other version's routing manager applies its profile (its onApply listener gets it). */
enum class ApplyReason {
    USER_APPLY,
}
