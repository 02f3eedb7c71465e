package unnamed

/** Whether the core could be loaded: error is why not, null once it loaded. Home shows a core that cannot load. */
data class ConfigServiceState(val error: Throwable? = null)
