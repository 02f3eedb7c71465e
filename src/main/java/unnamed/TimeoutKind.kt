package unnamed

/** The timeout Home shows: the network was unavailable, or the connect timed out. */
enum class TimeoutKind {
    Unavailable,
    TimedOut
}
