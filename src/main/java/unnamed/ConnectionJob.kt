package unnamed

/** The job of a tunnel session's pending connect: a coroutine Job. */
typealias ConnectionJob = kotlinx.coroutines.Job
