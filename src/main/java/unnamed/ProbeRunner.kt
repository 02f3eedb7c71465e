package unnamed

/** Starts a probe run and answers what it found; the run itself is the block given. */
class ProbeRunner(private val run: suspend () -> Any?) {
    suspend fun start(): Any? = run()
}
