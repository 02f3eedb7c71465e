package unnamed

/** No device removal in progress (AccountVaultCoroutine.removeDevice resets to it when a removal fails). */
object DeviceRemovalIdle
