package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The run whose guard was released while its engine still drains (its token), if any. */
class ReleasedRunDrain(private val liveToken: () -> Any?) {
    val released = AtomicReference<Any?>(null)

    fun liveRunToken(): Any? = liveToken()

    /** True while the released run's engine is still the live one. */
    fun draining(): Boolean {
        val token = released.get() ?: return false
        return token === liveToken()
    }
}
