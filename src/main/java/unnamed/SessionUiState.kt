package unnamed

/** The sign-in session's screen state: whether it is loading. */
data class SessionUiState(@JvmField val isLoading: Boolean = false)
