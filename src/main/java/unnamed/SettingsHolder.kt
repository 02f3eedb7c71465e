package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the connection status a settings screen shows; set UNAVAILABLE when the service cannot be reached. */
class SettingsHolder(@JvmField val status: MutableStateFlow<Any?>)
