package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.util.Log
import com.lanbemex.vpn.tunnel.LanbeMexService

/**
 * Registers a runtime receiver with its export flags (4 = not exported) where Android 13 asks for
 * them, and without before.
 */
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, handler: Handler?, flags: Int) {
    if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(receiver, filter, null, handler, flags)
    } else {
        context.registerReceiver(receiver, filter, null, handler)
    }
}

/** Ends an admitted QA service run: the service is gone without its ordinary teardown. */
fun LanbeMexService.finishQaService() {
    Log.i("MyWay", "QA service finished")
    stopSelf()
}
