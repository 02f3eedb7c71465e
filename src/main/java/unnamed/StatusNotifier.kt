package unnamed

import android.content.Intent
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.R
import com.lanbemex.vpn.tunnel.LanbeMexService

/**
 * The service's foreground notification, built by VpnNotificationHelper: the tunnel's status with
 * a Stop action, a server connection with its own Stop, or Starting with Open. The status
 * notification follows the live traffic while the tunnel is up.
 */
class StatusNotifier(@JvmField val service: LanbeMexService) {
    private val helper = VpnNotificationHelper(service)

    /** Shows the state with the given action intent, or with Open when there is none. */
    fun show(state: NotificationState, action: Intent?) {
        val message = if (state == NotificationState.Started) R.string.status_started else R.string.status_starting
        if (action != null) {
            helper.showNotification(message, action, false)
        } else {
            helper.showNotification(message, openIntent(), true)
        }
        service.foregroundShown = true
    }

    /** The tunnel's status with a Stop action; once started, the traffic stream follows it. */
    fun showStatus(message: Int, label: String?) {
        show(message, label)
    }

    fun show(message: Int, label: String?) {
        val stop = Intent(service, LanbeMexService::class.java).setAction(LanbeMexService.ACTION_STOP)
        helper.showNotification(message, stop, false)
        service.foregroundShown = true
        if (message == R.string.status_started) {
            (service.application as MyWayApplication).container.trafficClient.connect()
        }
    }

    fun showConnection(connection: ServerConnection) {
        helper.showServerConnectionStopAction(connection)
        service.foregroundShown = true
    }

    fun showStopping() {
        helper.showNotification(R.string.automatic_home_stopping, openIntent(), true)
        service.foregroundShown = true
    }

    fun stopTrafficUpdates() {
        (service.application as MyWayApplication).container.trafficClient.disconnect()
    }

    /** Open starts the app's launcher activity. */
    private fun openIntent(): Intent =
        (service.packageManager.getLaunchIntentForPackage(service.packageName) ?: Intent(Intent.ACTION_MAIN).setPackage(service.packageName))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
}
