package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Publishes the session a connect draws, with the clock reading of each publish; closed when the connect ends. */
class SessionPublisher(private val clock: () -> Long) : AutoCloseable {
    @JvmField
    val published: MutableStateFlow<Pair<Long, Any?>?> = MutableStateFlow(null)

    @Volatile
    private var closed = false

    fun publish(session: Any?) {
        if (!closed) {
            published.value = clock() to session
        }
    }

    override fun close() {
        closed = true
    }
}
