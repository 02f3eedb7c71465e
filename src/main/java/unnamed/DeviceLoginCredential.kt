package unnamed

/** What a device login is keyed by: the account, its login request id and the store generation. */
data class DeviceLoginCredential(val accountId: String, val requestId: String, val generation: Long)
