package unnamed

/** Renames this device. */
data class RenameDevice(val name: String) : AuthEvent
