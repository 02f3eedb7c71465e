package unnamed

/** Removes a device from the account. */
data class RemoveDevice(val deviceId: String) : AuthEvent
