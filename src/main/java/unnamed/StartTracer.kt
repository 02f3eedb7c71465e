package unnamed

/** Records the other version's routing start steps, with the failure that ended one (null: none). */
fun interface StartTracer {
    fun record(step: StartStep, error: Throwable?)
}
