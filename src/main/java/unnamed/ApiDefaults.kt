package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * The probe settings an automatic connect's session probe reads: whether probing is disabled, and the bit
 * masks of the candidates a probe has attempted and finished (bit i for candidate i).
 */
class ApiDefaults<A, B>(@JvmField val disabled: Boolean, @JvmField val masks: Masks?) {
    class Masks {
        @JvmField
        val attempted: AtomicInteger = AtomicInteger()

        @JvmField
        val finished: AtomicInteger = AtomicInteger()

        fun attemptedMask(): Int = attempted.get()

        fun finishedMask(): Int = finished.get()
    }
}
