package unnamed

import android.content.Intent
import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.tunnel.LanbeMexService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Registers email through the app's account store and opens the link the API stand-in mailed:
 * the account is verified, its device set up and its servers installed, and VPN access opens.
 */
fun signUp(server: ApiServer, email: String): AccountStore {
    val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
    runBlocking {
        store.authenticate(Mode.REGISTER, email, "correct horse")
        store.verifyCode(server.state.mailbox.getValue(email))
    }
    return store
}

/** Android's part of the tunnel service: each intent the app sent LanbeMexService goes to one service, as the system delivers it. */
class TunnelHost {
    private val app = RuntimeEnvironment.getApplication()
    var service: ServiceController<LanbeMexService>? = null
    private var commands = 0

    /** Delivers the intent the app sent the service next (or the one given) and returns it; null when none was sent. */
    fun serve(next: Intent? = shadowOf(app).nextStartedService): Intent? {
        val intent = next ?: return null
        val running = service
        if (running == null) {
            service = Robolectric.buildService(LanbeMexService::class.java, intent).create().also { it.startCommand(0, ++commands) }
        } else {
            running.withIntent(intent).startCommand(0, ++commands)
        }
        return intent
    }

    /** Delivers intent (the notification's Stop, say) to the running service. */
    fun deliver(intent: Intent) {
        service!!.withIntent(intent).startCommand(0, ++commands)
    }

    /** A tunnel still up is stopped as the app stops it and the service goes, so the next test starts with none. */
    fun stop() {
        val running = service ?: return
        deliver(Intent(app, LanbeMexService::class.java).setAction(LanbeMexService.ACTION_STOP))
        val deadline = System.currentTimeMillis() + 10000L
        while (TunnelStatus.state.value != TunnelStatus.Disconnected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
        running.destroy()
        service = null
    }
}
