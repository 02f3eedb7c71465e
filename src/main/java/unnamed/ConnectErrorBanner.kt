package unnamed

/** The banner the home screen shows for a connect that failed with error. */
data class ConnectErrorBanner(@JvmField val error: Any?)
