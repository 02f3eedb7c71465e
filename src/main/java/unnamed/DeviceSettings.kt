package unnamed

/** The device settings of the account (its custom name among them) once loaded. */
data class DeviceSettings(val loaded: Boolean = false)
