package com.lanbemex.vpn

import android.app.Activity
import android.app.Notification
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.server.ApiState
import device.ShadowVpnServiceBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import unnamed.ConnectError
import unnamed.ErrorCode
import unnamed.RouteSelection
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.TunnelUp
import unnamed.answerNotice
import unnamed.register
import unnamed.tagged

/**
 * Home's jobs as a user does them: the app started, an account registered through the sign-in
 * screen and verified through the mailed link; Home's switch asks VPN consent, the tunnel service
 * runs the app's START, Home shows the tunnel protected with its traffic and follows the
 * notification's Stop (jobs 1, 8, 12); Best location connects through the ranking (job 3); a protocol chosen on
 * the protocols screen is used (job 5); a server
 * tapped on the server list is the one started, and moves a running tunnel to it (job 4); ping and
 * favourites on the server list (job 13); a subscription added, refreshed, copied and deleted on Home (job 14); the
 * auto-test screen connects through every candidate (job 16).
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

    private fun click(tag: String) {
        val target = host.tagged(tag)?.clickTarget() ?: throw AssertionError("no #$tag in\n" + host.dump())
        (target.onClick as () -> Any?).invoke()
        settle(8)
    }

    /** Starts the app, registers email on the sign-in screen, opens the mailed verification link and answers the data notice: Home is shown. */
    private fun signedIn(email: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.register(email)
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://myway.example/verify/" + server.state.mailbox[email])))
        host.answerNotice()
        settle("Home offers the account's servers") { host.tagged("signal-primary") != null && host.findNode("NL vless") != null }
    }

    @Test
    fun homeSwitchStartsTheTunnelServiceAndFollowsItsStop() {
        signedIn("home@example.com")
        // No VPN consent yet: the switch asks the system for it; refused, nothing starts; asked again and granted, the tunnel service starts.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.PREPARE"))
        fun asked() = generateSequence { shadowOf(activity.get()).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == "android.net.vpn.action.PREPARE" }
        click("signal-primary")
        shadowOf(activity.get()).receiveResult(asked()!!.intent, Activity.RESULT_CANCELED, null)
        settle(8)
        assertNull(tunnel.serve())
        val manager = (activity.get().application as MyWayApplication).container.connectionManager.value
        assertEquals(ConnectError(ErrorCode.VPN_PERMISSION_DENIED), manager.connectError.value)
        click("signal-primary")
        val consent = asked()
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

    /** Job 4: a server tapped on the server list while disconnected is the one started; tapped while connected, the tunnel moves to it, as it moves to a country picked on Home. */
    @Test
    fun aServerTappedOnTheListIsTheOneStarted() {
        signedIn("pick@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("tab.ServerList")
        host.click("DE hysteria2")
        settle(8)
        val started = tunnel.serve()
        assertEquals(host.dump(), "com.lanbemex.vpn.START", started?.action)
        assertTrue(started!!.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        settle("the tunnel is protected") { host.findNode("Protected") != null }
        assertEquals("DE hysteria2", host.tagged("signal-scope")?.text)
        assertEquals("Exit country · Germany", host.tagged("signal-actual-country")?.text)

        click("tab.ServerList")
        host.click("FI trojan")
        settle(8)
        assertEquals(host.dump(), "com.lanbemex.vpn.STOP", tunnel.serve()?.action)
        val switched = tunnel.serve()
        assertEquals("com.lanbemex.vpn.START", switched?.action)
        assertTrue(switched!!.getStringExtra("config")!!.contains("\"type\":\"trojan\""))
        settle("the tunnel runs again, and Home shows it") { TunnelStatus.state.value == TunnelUp && host.findNode("Protected") != null }

        // A country picked in Home's location picker while connected moves the tunnel there, and so does a second one.
        for ((code, type, name) in listOf(Triple("US", "shadowsocks", "United States"), Triple("DE", "hysteria2", "Germany"))) {
            click("home.server.selector")
            click("signal-country-$code")
            var stop: Intent? = null
            settle("the tunnel is stopped for $code") { stop = stop ?: tunnel.serve(); stop != null }
            assertEquals("com.lanbemex.vpn.STOP", stop!!.action)
            var moved: Intent? = null
            settle("the tunnel is started in $code") { moved = moved ?: tunnel.serve(); moved != null }
            assertTrue(moved!!.getStringExtra("config")!!.contains("\"type\":\"$type\""))
            settle("Home shows $name") { TunnelStatus.state.value == TunnelUp && host.tagged("signal-actual-country")?.text == "Exit country · $name" }
        }
    }

    /** Job 5: on the protocols screen (the server list's detailed variant) a protocol chosen is the one the connection starts with. */
    @Test
    fun aProtocolChosenIsUsedByTheConnection() {
        signedIn("protocol@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("tab.ServerList")
        click("servers.protocols")
        assertNotNull(host.dump(), host.findNode("Choose a connection protocol"))
        click("servers.section.trojan-tls")
        val started = tunnel.serve()
        assertEquals(host.dump(), "com.lanbemex.vpn.START", started?.action)
        assertTrue(started!!.getStringExtra("config")!!.contains("\"type\":\"trojan\""))
    }

    /**
     * Job 3: Best location chosen in Home's location picker asks the stand-in for a recommendation and the core
     * stand-in ranks it: the first candidate (NL vless) fails in the tunnel service and is recorded against the
     * account, the next (DE hysteria2) holds, and the outcome reaches the stand-in.
     */
    @Test
    fun bestLocationConnectsThroughTheRanking() {
        signedIn("best@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("home.server.selector")
        click("automatic.picker.best")
        // The system's VPN consent is taken back (another VPN app prepared) as the first candidate's START arrives:
        // the engine cannot open its tun and the service fails the run; the consent is given again.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.PREPARE"))
        var first: Intent? = null
        settle("the first candidate is started") { first = first ?: tunnel.serve(); first != null }
        assertTrue(host.dump(), first!!.getStringExtra("config")!!.contains("\"type\":\"vless\""))
        settle("the first candidate failed") { TunnelStatus.state.value is TunnelStatus.Failed }
        ShadowVpnService.setPrepareResult(null)
        var next = false
        settle("the next candidate is started") { next = next || generateSequence { tunnel.serve() }.any { it.getStringExtra("config")?.contains("\"type\":\"hysteria2\"") == true }; next }
        val app = activity.get().application as MyWayApplication
        val failures = runBlocking { app.container.autoConnect.coordinator.remoteService.store.snapshot() }
        assertTrue(failures.keys.single().endsWith("|" + app.container.catalogStore.catalog.value.servers.first { it.countryCode == "NL" }.id))
        settle("the outcome is reported") { server.state.outcomes.isNotEmpty() }
        assertEquals("connected", server.state.outcomes.single().getString("result"))
        assertEquals("two", server.state.outcomes.single().getString("attempts"))
        // the recommendation fetched was kept for the account's config, under the location chosen
        val coordinator = app.container.autoConnect.coordinator
        val account = app.container.accountStore.value.autoConnectAccount()!!
        val config = runBlocking { coordinator.settingsStore.loadAccount(account) }.getOrThrow().config
        assertNotNull(coordinator.remoteService.cachedRecommendation(RouteSelection("best"), config, coordinator.clock()))
        assertNotNull(host.findNode("Protected"))
        assertEquals("Germany", host.tagged("signal-headline")?.text)
    }

    /** Job 13: the ping action measures every server and each row shows its delay; a star is kept in the settings. */
    @Test
    fun pingShowsEachDelayAndAStarIsKept() {
        signedIn("ping@example.com")
        val app = activity.get().application as MyWayApplication
        click("tab.ServerList")
        click("servers.ping")
        settle("the probe's outcome is shown") { host.findNode("5 of 5 servers reachable") != null }
        val servers = app.container.catalogStore.catalog.value.servers
        val delays = app.container.latencyStore.value.history.value.delays
        for (s in servers) assertEquals("${delays.getValue(s.endpoint)} ms", host.tagged("ping-${s.id}-label")?.text)

        val starred = servers.first()
        click("servers.row.${starred.id}.favourite")
        assertEquals("Filled.Star", host.tagged("servers.row.${starred.id}.favourite")!!.children.single().value.toString())
        assertTrue(File(app.filesDir, "settings.json").readText().contains(starred.id))
        // the app opened again: its server list reads the star back
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle("Home is shown") { host.tagged("signal-primary") != null }
        click("tab.ServerList")
        assertEquals(host.dump(), "Filled.Star", host.tagged("servers.row.${starred.id}.favourite")!!.children.single().value.toString())
    }

    private fun done(field: String) {
        (host.findNode(field)!!.children.first { it.kind == "IconButton" }.onClick as () -> Any?).invoke()
        settle(3)
    }

    /**
     * Job 14: a subscription URL added on Home: an address that is no https one is refused; the stand-in's subscription
     * adds its servers (one entry skipped) and its use, its outcome line closes; refresh loads it again, copy puts its URL on the clipboard, delete drops it
     * with its servers.
     */
    @Test
    fun aSubscriptionAddsItsServers() {
        signedIn("sub@example.com")
        val app = activity.get().application as MyWayApplication
        val settings = app.container.settings.value.data
        fun subscribed() = app.container.catalogStore.catalog.value.servers.count { it.name.startsWith("sub ") }
        host.type("Subscription URL", "http://127.0.0.1/subscription")
        done("http://127.0.0.1/subscription")
        // the refusal is shown, then the address is dropped from the settings
        settle("a bad address is refused") { host.findNode("The subscription could not be loaded") != null && settings.value.subscriptionUrl == "" }

        val url = server.origin + "/subscription"
        host.type("http://127.0.0.1/subscription", url)
        done(url)
        settle("its servers are added") { host.findNode("Servers refreshed · 4 servers · 1 entry skipped") != null }
        assertEquals(4, subscribed())
        assertNotNull(host.findNode("1 subscription entry skipped"))
        // the card's use is what the stand-in's subscription-userinfo header said
        val size = { bytes: Long -> android.text.format.Formatter.formatShortFileSize(activity.get(), bytes) }
        assertNotNull(host.dump(), host.findNode(size(server.state.subscriptionBytes) + " / " + size(ApiState.FREE_LIMIT_BYTES)))
        click("servers.notification.close")
        assertNull(host.findNode("Servers refreshed · 4 servers · 1 entry skipped"))

        val loaded = settings.value.lastRefreshSuccessAt
        click("home.subscription.menu")
        host.click("Refresh")
        settle("it is loaded again") { settings.value.lastRefreshSuccessAt > loaded }
        click("home.subscription.menu")
        host.click("Copy URL")
        settle(2)
        assertEquals(url, activity.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        click("home.subscription.menu")
        host.click("Delete")
        settle("it is deleted") { host.findNode("Subscription URL") != null }
        assertEquals(0, subscribed())
        assertEquals("", settings.value.subscriptionUrl)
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
        for (i in 0 until starts) assertNotNull(host.dump(), host.tagged("autotest.history-row-$i"))
        // one row per tested candidate: the run's rows are not listed twice
        assertNull(host.dump(), host.tagged("autotest.history-row-$starts"))
    }
}
