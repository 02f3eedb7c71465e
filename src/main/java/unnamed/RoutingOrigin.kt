package unnamed

/** What started a routing operation, as the application's diagnostics record it. */
enum class RoutingOrigin {
    USER_APPLY,
    RECOVERY,
}
