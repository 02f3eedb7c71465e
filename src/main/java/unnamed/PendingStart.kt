package unnamed

/** What the home screen has pending: a start request, or a stop the user asked for. */
sealed class PendingStart
