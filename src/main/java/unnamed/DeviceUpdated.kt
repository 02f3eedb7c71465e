package unnamed

/** registerDevice's answer for a device the server already knew (200). */
data class DeviceUpdated(@JvmField val device: DeviceRecord)
