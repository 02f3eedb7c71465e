package unnamed

/** Where the start stands: loading the core, then walking the splash steps. */
enum class StartupPhase { CORE, STEPS }
