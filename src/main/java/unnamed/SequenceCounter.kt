package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Hands out increasing numbers, from start. */
class SequenceCounter(start: Long) {
    private val counter = AtomicLong(start)

    fun next(): Long = counter.getAndIncrement()

    fun current(): Long = counter.get()
}
