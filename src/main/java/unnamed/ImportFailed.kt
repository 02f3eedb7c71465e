package unnamed

/** The profile import failed; nothing was stored. */
data class ImportFailed(val error: ProfileError)
