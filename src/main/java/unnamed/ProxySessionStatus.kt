package unnamed

/** An auto-test run's session: running, stopped by the user, or replaced and done with. */
enum class ProxySessionStatus {
    Active,
    Cancelled,
    Retired
}
