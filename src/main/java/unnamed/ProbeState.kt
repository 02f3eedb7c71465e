package unnamed

/** What a recovery probe shows for a connection: recovering, or protected again. */
enum class ProbeState {
    Recovering,
    Protected,
}
