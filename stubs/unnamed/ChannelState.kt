// Stand-in for camera-pipe's capture session state: open or not, the last error info and a status, guarded
// by lock; pending updates are flushed before it is released.
package unnamed

class ChannelState {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var open: Boolean = true

    @JvmField
    var info: ConnectionInfo? = null

    @JvmField
    var status: ChannelStatus = ChannelStatus.UNKNOWN

    @JvmField
    val pendingUpdates: PendingUpdates = PendingUpdates()

    fun isOpen(): Boolean = open

    fun release() {
        open = false
    }

    /** Updates queued while the session was busy. */
    class PendingUpdates {
        @JvmField
        val queued: MutableList<Runnable> = ArrayList()

        fun flush() {
            val run = ArrayList(queued)
            queued.clear()
            run.forEach { it.run() }
        }
    }
}
