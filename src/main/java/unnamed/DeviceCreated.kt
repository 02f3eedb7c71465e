package unnamed

/** registerDevice's answer for a new device (201): the record and its device token. */
data class DeviceCreated(@JvmField val created: CreatedDevice)
