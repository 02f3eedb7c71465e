package unnamed

/** What the wake controller is doing about a tunnel that should be up. */
enum class WakeMode {
    Off,
    FirstConnect,
    Waiting,
    Backoff,
    Stalled
}
