package com.lanbemex.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.TunnelStatus
import unnamed.TunnelUp

/**
 * Home's jobs as a user does them: the app started, an account registered through the sign-in
 * screen; Home's switch asks VPN consent, starts the tunnel service, shows the tunnel up as protected, and stops it
 * (job 1); a server picked on the server list moves the running tunnel to it (job 4); the
 * auto-test screen connects through every candidate (job 16).
 */
@RunWith(RobolectricTestRunner::class)
class HomeToggleTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: MainActivity

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun settle(rounds: Int) = repeat(rounds) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        host.recompose()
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

    /** Starts the app, registers email on the sign-in screen, gives the account VPN access; Home is shown. */
    private fun signedIn(email: String): MyWayApplication {
        // no tunnel of an earlier test is up
        TunnelStatus.published.value = TunnelStatus.Disconnected
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle(8)
        host.click("Register")
        click("account.method.password")
        node("account.email")!!.onValueChange!!.invoke(email)
        node("account.password")!!.onValueChange!!.invoke("correct horse")
        click("account.terms")
        click("account.submit")
        assertNotNull(host.dump(), node("home.toggle"))

        // What a paid, verified account gives (the stand-in server sells no subscription): VPN
        // access, and the bootstrap's servers.
        val app = activity.application as MyWayApplication
        val api = app.container.api.value
        runBlocking { app.container.catalogStore.load(api.fetchBootstrap(api.passwordLogin(email, "correct horse").session.accessToken)) }
        app.container.accessGuard.updateSession(true, null)
        settle(4)
        return app
    }

    @Test
    fun homeSwitchStartsAndStopsTheTunnelService() {
        val app = signedIn("home@example.com")
        // No VPN consent yet: the switch asks the system for it; granted, the tunnel service starts.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.PREPARE"))
        click("home.toggle")
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.action.PREPARE", consent?.intent?.action)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(consent!!.intent, Activity.RESULT_OK, null)
        settle(8)
        val started = shadowOf(app).nextStartedService
        assertEquals(host.dump(), "com.lanbemex.vpn.START", started?.action)
        TunnelStatus.published.value = TunnelUp
        settle(8)
        assertNotNull(host.dump(), host.findNode("Protected"))

        click("home.toggle")
        assertEquals(host.dump(), "com.lanbemex.vpn.STOP", shadowOf(app).nextStartedService?.action)
        TunnelStatus.published.value = TunnelStatus.Disconnected
        settle(4)
        assertNotNull(host.dump(), host.findNode("Not connected"))
    }

    /** Job 4: a server picked on the server list while connected moves the tunnel to it. */
    @Test
    fun aServerPickedOnTheListSwitchesTheTunnel() {
        val app = signedIn("pick@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("home.toggle")
        assertEquals("com.lanbemex.vpn.START", shadowOf(app).nextStartedService?.action)
        TunnelStatus.published.value = TunnelUp
        settle(8)

        click("tab.ServerList")
        host.click("DE hysteria2")
        settle(8)
        assertEquals(host.dump(), "com.lanbemex.vpn.STOP", shadowOf(app).nextStartedService?.action)
        val switched = shadowOf(app).nextStartedService
        assertEquals("com.lanbemex.vpn.START", switched?.action)
        assertTrue(switched!!.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        assertNotNull(host.dump(), host.findNode("DE hysteria2"))
        TunnelStatus.published.value = TunnelStatus.Disconnected
    }

    /** Job 16: the auto-test screen's Start connects through every candidate and lists the results. */
    @Test
    fun theAutoTestScreenRunsEveryCandidate() {
        val app = signedIn("autotest@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("tab.AutoTest")
        click("autotest.action")
        // The tunnel service's part: it comes up for each START and goes down for each STOP.
        var starts = 0
        val deadline = System.currentTimeMillis() + 60000L
        while (host.findNode("Test completed") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            when (shadowOf(app).nextStartedService?.action) {
                "com.lanbemex.vpn.START" -> {
                    starts++
                    TunnelStatus.published.value = TunnelUp
                }
                "com.lanbemex.vpn.STOP" -> TunnelStatus.published.value = TunnelStatus.Disconnected
            }
            Thread.sleep(20L)
            host.recompose()
        }
        assertNotNull(host.dump(), host.findNode("Test completed"))
        assertTrue(starts > 0)
        for (i in 0 until starts) assertNotNull(host.dump(), node("autotest.history-row-$i"))
        TunnelStatus.published.value = TunnelStatus.Disconnected
    }
}
