package unnamed

/** Who the auto-test view model answers to; the run itself calls nothing on it. */
interface ConnectionListener
