package unnamed

import android.os.SystemClock

/** Milliseconds since boot, counting deep sleep: deadlines that must not move with the wall clock. */
object MonotonicClock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
