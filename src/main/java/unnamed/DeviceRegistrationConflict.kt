package unnamed

/** The server already knows this device under another registration; the account was signed out. */
object DeviceRegistrationConflict : IllegalStateException("device already registered")
