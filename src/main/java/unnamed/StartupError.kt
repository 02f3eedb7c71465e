package unnamed

/** Why the start stopped: the core could not load (the splash offers a retry). */
enum class StartupError { CORE_UNAVAILABLE }
