package unnamed

/** A device removal in progress (AccountVaultCoroutine.removeDevice): the device being removed. */
data class AccountStatusRunning(val deviceId: String)
