package com.lanbemex.vpn.account

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.messaging.FirebaseMessagingService
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.R
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.server.ApiState
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppContainer
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.TunnelUp
import unnamed.answerNotice
import unnamed.signIn

/** Push messages as FCM delivers them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class MyWayFirebaseMessagingServiceTest {
    private lateinit var host: ComposeView

    private fun deliver(intent: Intent) {
        Robolectric.buildService(MyWayFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun container(): AppContainer = (RuntimeEnvironment.getApplication() as MyWayApplication).container

    /** Runs the main looper (and the API calls it waits on) until a node tagged tag is shown, and until done holds. */
    private fun waitFor(tag: String, done: (LayoutNode) -> Boolean = { true }): LayoutNode {
        val deadline = System.currentTimeMillis() + 20000L
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            host.recompose()
            tagged(host.root, tag)?.takeIf(done)?.let { return it }
            Thread.sleep(20L)
        }
        throw AssertionError("no #$tag in\n" + host.dump())
    }

    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.describe(node.modifier).split(' ').contains("#$tag")) return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    // Job 31 from the app's start: a signed-in free account's Home shows its quota (the bootstrap's: 3 of 10 GiB
    // used) and it connects. The quota is used up and a "quota_grace" push raises the high-priority quota alert
    // (channel "quota", id 7301); ten minutes later the grace is over: the tunnel is stopped and the bootstrap
    // read again, whose quota Home then shows spent.
    @Test
    fun quotaGraceEndsTheConnectionAndRereadsTheQuota() {
        val server = ApiServer.start(File("target/api-server")).applySettings()
        val tunnel = TunnelHost()
        try {
            val account = server.state.createAccount("quota@example.com", "correct horse battery")
            account.emailVerified = true
            account.usedBytes = 3L shl 30
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            host.signIn("quota@example.com")
            host.answerNotice()
            assertEquals("7.0 GB", waitFor("signal-quota").text)

            ShadowVpnService.setPrepareResult(null)
            (waitFor("signal-primary").clickTarget().onClick as () -> Any?).invoke()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            waitFor("signal-primary") { app.peekNextStartedService() != null }
            // Android hands the app's START to the tunnel service, which brings the tunnel up
            assertEquals("com.lanbemex.vpn.START", tunnel.serve()!!.action)
            waitFor("signal-primary") { TunnelStatus.state.value == TunnelUp }

            account.usedBytes = ApiState.FREE_LIMIT_BYTES
            deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("type", "quota_grace").putExtra("from", "sender"))
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
            val alert = shadowOf(manager).getNotification(7301)
            assertEquals("quota", alert.channelId)
            assertEquals(Notification.PRIORITY_HIGH, alert.priority)
            assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("quota")!!.importance)
            assertEquals(
                RuntimeEnvironment.getApplication().getString(R.string.account_quota_disconnect_in, 10),
                alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
            )
            assertNotNull(alert.contentIntent)
            // the grace is counted from the push, on the application's scope; the tunnel runs meanwhile
            waitFor("signal-primary") { container().quotaGraceUntil.value != null }
            assertNull(app.peekNextStartedService())

            ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
            waitFor("signal-primary") { app.peekNextStartedService() != null }
            assertEquals("com.lanbemex.vpn.STOP", tunnel.serve()!!.action)
            assertEquals("0 B", waitFor("signal-quota") { it.text == "0 B" }.text)
        } finally {
            tunnel.stop()
            server.stop()
        }
    }

    // Job 32: this build's four push config values are blank, so a rotated token is dropped: it never
    // reaches the application's container (where the device would upload it).
    @Test
    fun rotatedTokenIsNotForwarded() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1"))
        // Forwarding would run on the application's scope; give it the time it would take.
        val deadline = System.currentTimeMillis() + 500
        while (container().pushToken.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertNull(container().pushToken.value)
    }
}
