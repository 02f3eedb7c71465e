package unnamed

/** Where an engine generation's runner came from: a session hands off only the generations of one source. */
interface RunnerSource
