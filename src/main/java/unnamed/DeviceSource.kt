package unnamed

/** Where the settings screen's devices come from: the loaded list (DeviceList) or nothing yet. */
interface DeviceSource
