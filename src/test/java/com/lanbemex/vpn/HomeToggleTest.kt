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
import unnamed.StopReason
import unnamed.TunnelStatus
import unnamed.TunnelUp

/**
 * Home's jobs as a user does them: the app started, an account registered through the sign-in
 * screen; Home's switch asks VPN consent, starts the tunnel service, shows the tunnel up as protected, and stops it
 * (job 1); Best location connects through the ranking (job 3); a server tapped on the server list is started
 * (job 4); ping and favourites on the server list (job 13); the auto-test screen connects through every
 * candidate (job 16).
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
        settle(1)
        host.type("Email", email)
        host.type("Password", "correct horse")
        host.type("Confirm password", "correct horse")
        click("account.form.terms")
        click("account.form.submit")
        assertNotNull(host.dump(), node("signal-primary"))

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
        click("signal-primary")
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

        click("signal-primary")
        assertEquals(host.dump(), "com.lanbemex.vpn.STOP", shadowOf(app).nextStartedService?.action)
        TunnelStatus.published.value = TunnelStatus.Disconnected
        settle(4)
        assertNotNull(host.dump(), host.findNode("Not connected"))
    }

    /** Job 4: a server tapped on the server list while disconnected is the one started; Home shows it. */
    @Test
    fun aServerTappedOnTheListIsTheOneStarted() {
        val app = signedIn("pick@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("tab.ServerList")
        host.click("DE hysteria2")
        settle(8)
        val started = shadowOf(app).nextStartedService
        assertEquals(host.dump(), "com.lanbemex.vpn.START", started?.action)
        assertTrue(started!!.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        assertEquals("DE hysteria2", node("signal-scope")?.text)
        TunnelStatus.published.value = TunnelStatus.Disconnected
    }

    /**
     * Job 3: Best location chosen in Home's location picker asks the stand-in for a recommendation and the core
     * stand-in ranks it: the first candidate (NL vless) fails on the engine and is recorded against the account,
     * the next (DE hysteria2) holds, and the outcome reaches the stand-in.
     */
    @Test
    fun bestLocationConnectsThroughTheRanking() {
        val app = signedIn("best@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("home.server.selector")
        click("automatic.picker.best")
        val first = shadowOf(app).nextStartedService
        assertTrue(host.dump(), first!!.getStringExtra("config")!!.contains("\"type\":\"vless\""))
        TunnelStatus.published.value = TunnelStatus.Failed(StopReason.ENGINE_FAILURE)
        settle(8)
        val next = generateSequence { shadowOf(app).nextStartedService }.first { it.action == "com.lanbemex.vpn.START" }
        assertTrue(next.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        val failures = runBlocking { app.container.autoConnect.coordinator.remoteService.store.snapshot() }
        assertTrue(failures.keys.single().endsWith("|" + app.container.catalogStore.catalog.value.servers.first { it.countryCode == "NL" }.id))
        TunnelStatus.published.value = TunnelStatus.Starting
        TunnelStatus.published.value = TunnelUp
        settle(8)
        assertEquals(host.dump(), "Protected", node("signal-headline")?.text)
        assertEquals("connected", server.state.outcomes.single().getString("result"))
        assertEquals("two", server.state.outcomes.single().getString("attempts"))
        TunnelStatus.published.value = TunnelStatus.Disconnected
    }

    /** Job 13: the ping action measures every server and each row shows its delay; a star is kept in the settings. */
    @Test
    fun pingShowsEachDelayAndAStarIsKept() {
        val app = signedIn("ping@example.com")
        click("tab.ServerList")
        click("servers.ping")
        var rounds = 0
        while (host.findNode("5 of 5 servers reachable") == null && rounds++ < 20) settle(1)
        assertNotNull(host.dump(), host.findNode("5 of 5 servers reachable"))
        val servers = app.container.catalogStore.catalog.value.servers
        val delays = app.container.latencyStore.value.history.value.delays
        for (s in servers) assertEquals("${delays.getValue(s.endpoint)} ms", node("ping-${s.id}-label")?.text)

        val starred = servers.first()
        click("servers.row.${starred.id}.favourite")
        assertEquals("Filled.Star", node("servers.row.${starred.id}.favourite")!!.children.single().value.toString())
        assertTrue(File(app.filesDir, "settings.json").readText().contains(starred.id))
        // the app opened again: its server list reads the star back
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle(12)
        click("tab.ServerList")
        assertEquals(host.dump(), "Filled.Star", node("servers.row.${starred.id}.favourite")!!.children.single().value.toString())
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
