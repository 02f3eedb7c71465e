package unnamed

/** The engine state once the engine has started. */
object StartedState
