package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** A proof lease's hold on the proof system's executor: open until closed (closing twice is harmless). */
class ExecutorHandle : AutoCloseable {
    private val closed = AtomicBoolean(false)

    fun isOpen(): Boolean = !closed.get()

    override fun close() {
        closed.set(true)
    }
}
