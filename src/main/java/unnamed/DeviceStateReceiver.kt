package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/** Screen-on and unlock wake the engine; entering doze pauses it, leaving doze wakes it. */
class DeviceStateReceiver(private val state: DeviceState) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> state.update(false)
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED -> {
                val power = context.getSystemService(PowerManager::class.java) ?: return
                state.update(power.isDeviceIdleMode)
            }
        }
    }
}
