package unnamed

/** The last home events, newest last, kept for the diagnostics screen. */
object EventLog {
    const val CAPACITY = 100

    private val events = ArrayDeque<Any?>()

    @JvmStatic
    fun record(event: Any?) {
        synchronized(events) {
            if (events.size == CAPACITY) events.removeFirst()
            events.addLast(event)
        }
    }

    @JvmStatic
    fun snapshot(): List<Any?> = synchronized(events) { events.toList() }
}
