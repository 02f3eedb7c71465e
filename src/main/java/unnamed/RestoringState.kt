package unnamed

/** The sign-in state while a stored session is being restored: a refresh may run from it. */
object RestoringState
