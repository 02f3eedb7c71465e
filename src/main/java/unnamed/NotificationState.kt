package unnamed

/** What the foreground notification says: starting, traffic blocked, or connected. */
enum class NotificationState {
    Starting,
    Blocked,
    Started,
}
