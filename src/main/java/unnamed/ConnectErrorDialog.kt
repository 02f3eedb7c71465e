package unnamed

/** The dialog the home screen opens for a connect that failed with error; cleared once the tunnel is up again. */
data class ConnectErrorDialog(@JvmField val error: Any?)
