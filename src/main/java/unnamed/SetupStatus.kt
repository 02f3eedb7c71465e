package unnamed

/** What a pending account is doing. */
enum class SetupStatus { preparing, authenticating }
