package unnamed

import android.content.Context

/**
 * Screen and idle state for the engine: the receiver (registered while the service observes)
 * reports pause on idle and wake on screen-on or unlock.
 */
class DeviceState(
    @JvmField val context: Context,
    private val onAwake: () -> Unit,
    private val onPausedChanged: (Boolean) -> Unit,
) {
    @Volatile
    var receiver: DeviceStateReceiver? = null

    @Volatile
    var paused = false
        private set

    fun update(paused: Boolean) {
        val changed = this.paused != paused
        this.paused = paused
        if (changed) onPausedChanged(paused)
        if (!paused) onAwake()
    }
}
