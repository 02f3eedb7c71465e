package com.lanbemex.vpn

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import device.ShadowVpnServiceBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.TunnelUp

/**
 * Home's jobs as a user does them: the app started, an account registered through the sign-in
 * screen and verified through the mailed link; Home's switch asks VPN consent, the tunnel service
 * runs the app's START, Home shows the tunnel protected with its traffic and follows the
 * notification's Stop (jobs 1, 8, 12); a server picked on the server list moves the running tunnel
 * to it (job 4); the auto-test screen connects through every candidate (job 16).
 */
@RunWith(RobolectricTestRunner::class)
class HomeToggleTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: ActivityController<MainActivity>
    private val tunnel = TunnelHost()

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        tunnel.stop()
        server.stop()
    }

    private fun settle(rounds: Int) = repeat(rounds) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        host.recompose()
    }

    private fun settle(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000L
        while (!until() && System.currentTimeMillis() < deadline) settle(1)
        assertTrue(what + "\n" + host.dump(), until())
    }

    private fun node(tag: String, at: LayoutNode = host.root): LayoutNode? {
        if (at.kind != null && Modifier.describe(at.modifier).split(" ").contains("#$tag")) return at
        return at.children.firstNotNullOfOrNull { node(tag, it) }
    }

    private fun click(tag: String) {
        val target = node(tag)?.clickTarget() ?: throw AssertionError("no #$tag in\n" + host.dump())
        (target.onClick as () -> Any?).invoke()
        settle(8)
    }

    /** Starts the app, registers email on the sign-in screen and opens the mailed verification link: Home is shown. */
    private fun signedIn(email: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle(8)
        host.click("Register")
        host.type("Email", email)
        host.type("Password", "correct horse")
        host.type("Confirm password", "correct horse")
        click("account.form.terms")
        click("account.form.submit")
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://myway.example/verify/" + server.state.mailbox[email])))
        settle("Home offers the account's servers") { node("home.toggle") != null && host.findNode("NL vless") != null }
    }

    @Test
    fun homeSwitchStartsTheTunnelServiceAndFollowsItsStop() {
        signedIn("home@example.com")
        // No VPN consent yet: the switch asks the system for it; granted, the tunnel service starts.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.PREPARE"))
        click("home.toggle")
        val consent = generateSequence { shadowOf(activity.get()).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == "android.net.vpn.action.PREPARE" }
        ShadowVpnService.setPrepareResult(null)
        val tuns = ShadowVpnServiceBuilder.established().size
        shadowOf(activity.get()).receiveResult(consent!!.intent, Activity.RESULT_OK, null)
        settle(8)
        assertEquals(host.dump(), "com.lanbemex.vpn.START", tunnel.serve()?.action)
        settle("the tunnel is protected") { host.findNode("Protected") != null }
        assertTrue("the tun was established", ShadowVpnServiceBuilder.established().size > tuns)
        // The engine's totals reach Home: up and down both counted, and moving while the tunnel runs.
        val totals = Regex("Upload ([^\"]+) · Download ([^\"]+)\"")
        settle("traffic totals are shown") { totals.find(host.dump())?.groupValues?.drop(1)?.none { it.startsWith("0 ") } == true }
        val first = totals.find(host.dump())!!.value
        settle("traffic totals move") { totals.find(host.dump())?.value.let { it != null && it != first } }
        assertNotNull(host.findNode("Protected"))

        // The notification's Stop stops the service, and Home follows it.
        val notification = shadowOf(tunnel.service!!.get()).lastForegroundNotification
        assertEquals("Connected", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val stop = shadowOf(notification.actions[0].actionIntent).savedIntent
        tunnel.deliver(stop)
        settle("Home is back to not connected") { host.findNode("Not connected") != null }
        assertEquals(TunnelStatus.Disconnected, TunnelStatus.state.value)
        assertFalse(host.dump().contains("Upload"))
    }

    /** Job 4: a server picked on the server list while connected moves the tunnel to it. */
    @Test
    fun aServerPickedOnTheListSwitchesTheTunnel() {
        signedIn("pick@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("home.toggle")
        assertEquals("com.lanbemex.vpn.START", tunnel.serve()?.action)
        settle("the tunnel is protected") { host.findNode("Protected") != null }

        click("tab.ServerList")
        host.click("DE hysteria2")
        settle(8)
        assertEquals(host.dump(), "com.lanbemex.vpn.STOP", tunnel.serve()?.action)
        val switched = tunnel.serve()
        assertEquals("com.lanbemex.vpn.START", switched?.action)
        assertTrue(switched!!.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        settle("the tunnel runs again") { TunnelStatus.state.value == TunnelUp }
        assertNotNull(host.dump(), host.findNode("DE hysteria2"))
    }

    /** Job 16: the auto-test screen's Start connects through every candidate and lists the results. */
    @Test
    fun theAutoTestScreenRunsEveryCandidate() {
        signedIn("autotest@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("tab.AutoTest")
        click("autotest.action")
        // The tunnel service runs each START and STOP the app sends it.
        var starts = 0
        val deadline = System.currentTimeMillis() + 60000L
        while (host.findNode("Test completed") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tunnel.serve()?.action == "com.lanbemex.vpn.START") starts++
            Thread.sleep(20L)
            host.recompose()
        }
        assertNotNull(host.dump(), host.findNode("Test completed"))
        assertTrue(starts > 0)
        for (i in 0 until starts) assertNotNull(host.dump(), node("autotest.history-row-$i"))
    }
}
