package unnamed

/** The engine state once the engine has stopped. */
object StoppedState
