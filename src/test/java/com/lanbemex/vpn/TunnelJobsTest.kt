package com.lanbemex.vpn

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowVpnService
import soldaren.CommandServer
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.answerNotice
import unnamed.register

/**
 * The tunnel's upkeep as a user meets it: the app started, an account registered and verified
 * through the mailed link, Home's switch connected through the tunnel service, which runs the
 * intents the app sends it: the proof monitor and recovery (job 2), a server connection's lease (job
 * 7), the lockdown restart (job 9), the kill switch (job 10), doze and network changes (job 11).
 */
@RunWith(RobolectricTestRunner::class)
class TunnelJobsTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var app: MyWayApplication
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

    /** Runs the main looper as long as the round took, delivers what the app sent the tunnel service, and recomposes. */
    private fun settle(rounds: Int) = repeat(rounds) {
        Thread.sleep(100)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        serve()
        host.recompose()
    }

    private fun settle(what: String, seconds: Int = 30, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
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
        settle(10)
    }

    /** The START intents the app sent the tunnel service, as Android delivered them. */
    private val starts = mutableListOf<Intent>()

    /** While set, the app's STARTs wait in held, as a start that reaches the service late does. */
    private var holdStarts = false
    private val held = ArrayDeque<Intent>()

    /** Delivers each intent the app sent the tunnel service, as Android would. */
    private fun serve() {
        while (true) {
            val intent = held.takeIf { !holdStarts }?.removeFirstOrNull() ?: shadowOf(app).nextStartedService ?: return
            if (holdStarts && intent.action == "com.lanbemex.vpn.START") {
                held.add(intent)
                continue
            }
            tunnel.serve(intent)
            if (intent.action == "com.lanbemex.vpn.START") starts.add(intent)
        }
    }

    /** Starts the app, registers on the sign-in screen, opens the mailed link and answers the data notice: Home offers the account's servers. */
    private fun signedIn(email: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        app = activity.get().application as MyWayApplication
        host = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.register(email)
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://myway.example/verify/" + server.state.mailbox[email])))
        host.answerNotice()
        settle("Home offers the account's servers") { node("signal-primary") != null && host.findNode("NL vless") != null }
    }

    /** Signed in, connects with Home's switch: the tunnel service runs the app's START and Home shows it protected. */
    private fun connected(email: String) {
        signedIn(email)
        // the user has given the system's VPN consent
        ShadowVpnService.setPrepareResult(null)
        click("signal-primary")
        settle("the tunnel is protected") { host.findNode("Protected") != null }
    }

    /** Job 2: the proof monitor proves the tunnel again; a proof failed while the API was down is recovered once it is back. */
    @Test
    fun aFailedProofIsRecoveredOnceTheApiIsBack() {
        connected("proof@example.com")
        val monitor = app.container.connectionManager.value.proofMonitor!!
        assertNotNull("the monitor keeps proving the tunnel", monitor.target.value)
        val before = starts.size
        server.down = true
        settle("the monitor's proof failed", 90) { monitor.proofs.value?.proven == false }
        server.down = false
        settle("the tunnel is started again", 60) { starts.size > before }
        settle("the tunnel is protected again") { host.findNode("Protected") != null }
        assertEquals("com.lanbemex.vpn.START", starts.last().action)
    }

    /**
     * Job 7: a server connection the app leases for a profile is opened on the API, served under
     * its own notification and renewed; the notification's Stop ends it and closes it on the API.
     */
    @Test
    fun aLeasedServerConnectionIsServedRenewedAndStopped() {
        signedIn("lease@example.com")
        // the API's leases last 302 s here, so a renewal is due two seconds after each
        server.state.connectionSeconds = 302
        val account = app.container.accountStore.value.autoConnectAccount()!!
        val profile = app.container.catalogStore.catalog.value.servers.first().id
        val lease = app.connectionController.open(app.container.api.value, account.accessToken, profile)
        settle("the connection is served under its notification") {
            tunnel.service?.let { shadowOf(it.get()).lastForegroundNotification?.actions?.get(0)?.actionIntent } != null
        }
        val id = server.state.connections.keys.single()
        val opened = server.state.connections.getValue(id).expiresAt
        settle("the connection is renewed", 20) { server.state.connections.getValue(id).expiresAt.isAfter(opened) }
        val stop = shadowOf(shadowOf(tunnel.service!!.get()).lastForegroundNotification.actions[0].actionIntent).savedIntent
        assertEquals("com.lanbemex.vpn.STOP_SERVER_CONNECTION", stop.action)
        assertEquals(id, stop.getStringExtra("server_connection"))
        tunnel.deliver(stop)
        settle("the connection ended and was closed on the API") { lease.isCompleted && server.state.connections.isEmpty() }
    }

    /**
     * Job 10: the Stop of an older notification leaves the tunnel and its block alone, and a server
     * picked on the list (the app's STOP, then START, here reaching the service only once the old
     * engine is down) keeps traffic blocked until the next tunnel holds it.
     */
    @Test
    fun theBlockHoldsAcrossAStaleStopAndAServerSwitch() {
        connected("guard@example.com")
        val blocked = app.container.trafficState.blocked
        assertTrue(blocked.value)
        val seen = CopyOnWriteArrayList<Boolean>()
        // heard as each change is made (unconfined), so a block lifted for a moment is seen too
        val watch = blocked.onEach { seen.add(it) }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        tunnel.deliver(Intent(app, LanbeMexService::class.java).setAction("com.lanbemex.vpn.STOP_CONNECTION").putExtra("notification_target", "an-older-run"))
        settle(10)
        assertEquals(TunnelStatus.Started, TunnelStatus.state.value)

        click("tab.ServerList")
        holdStarts = true
        host.click("DE hysteria2")
        settle("the old engine is down before the app's START arrives") { TunnelStatus.state.value == TunnelStatus.Disconnected && held.isNotEmpty() }
        holdStarts = false
        settle("the tunnel runs on the picked server") {
            TunnelStatus.state.value == TunnelStatus.Started && starts.last().getStringExtra("config")!!.contains("hysteria2")
        }
        assertFalse(seen.toString(), seen.contains(false))
        watch.cancel()
    }

    /**
     * Job 9: in lockdown, the system's restart of the service after the user stopped raises the block and
     * resumes the tunnel that ran last, which Home shows protected and its switch stops and starts again; the
     * same again once the last tunnel was another server.
     */
    @Test
    fun aLockdownRestartResumesTheTunnelThatRanLast() {
        connected("lockdown@example.com")
        click("signal-primary")
        settle("the service stopped itself") { shadowOf(tunnel.service!!.get()).isStoppedBySelf }
        Settings.Secure.putInt(app.contentResolver, "always_on_vpn_lockdown", 1)
        resumedByTheSystemAndStopped("NL vless")
        click("signal-primary")
        settle("Home's switch starts the tunnel again in lockdown") { TunnelStatus.state.value == TunnelStatus.Started && host.findNode("Protected") != null }

        click("tab.ServerList")
        host.click("DE hysteria2")
        settle("the tunnel runs on the picked server") { TunnelStatus.state.value == TunnelStatus.Started && starts.last().getStringExtra("config")!!.contains("hysteria2") }
        settle("Home shows it protected") { node("signal-scope")?.text == "DE hysteria2" && host.findNode("Protected") != null }
        click("signal-primary")
        settle("the tunnel is stopped") { TunnelStatus.state.value == TunnelStatus.Disconnected }
        resumedByTheSystemAndStopped("DE hysteria2")
    }

    /** The system restarts the service (a null intent): the last tunnel runs again with traffic blocked, Home shows it protected, and its switch stops it. */
    private fun resumedByTheSystemAndStopped(server: String) {
        val config = starts.last().getStringExtra("config")
        val before = starts.size
        tunnel.service!!.destroy()
        tunnel.service = Robolectric.buildService(LanbeMexService::class.java).create()
        assertEquals(Service.START_STICKY, tunnel.service!!.get().onStartCommand(null, 0, 100))
        settle("the last tunnel runs again") { TunnelStatus.state.value == TunnelStatus.Started && starts.size == before + 1 }
        assertEquals(config, starts.last().getStringExtra("config"))
        assertTrue(app.container.trafficState.blocked.value)
        settle("Home shows the resumed tunnel protected") { host.findNode("Protected") != null }
        assertEquals(server, node("signal-scope")?.text)
        click("signal-primary")
        settle("the switch's STOP reached the service and Home is not connected") {
            TunnelStatus.state.value == TunnelStatus.Disconnected && host.findNode("Not connected") != null
        }
    }

    /** Job 11: doze pauses the engine and the unlock wakes it; a new default network reaches the engine's monitor. */
    @Test
    fun dozePausesTheEngineAndANewDefaultNetworkReachesIt() {
        connected("doze@example.com")
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIsDeviceIdleMode(true)
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        settle("the engine is paused") { engine(CommandServer::class.java, "paused") == true }
        power.setIsDeviceIdleMode(false)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        settle("the engine woke") { engine(CommandServer::class.java, "paused") == false }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val cell = ShadowNetwork.newInstance(43)
        shadowOf(connectivity).setLinkProperties(cell, LinkProperties().apply { interfaceName = "rmnet0" })
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(cell) }
        settle("the engine follows the default interface") { engine(null, "defaultInterface") == "rmnet0" }
    }

    /** A field of the engine stand-in behind the command socket: the server's (type given) or its service's. */
    private fun engine(type: Class<*>?, field: String): Any? {
        val listening = CommandServer::class.java.getDeclaredMethod("listening").apply { isAccessible = true }.invoke(null) ?: return null
        val target = if (type != null) listening else CommandServer::class.java.getDeclaredField("service").apply { isAccessible = true }.get(listening)
        return target?.javaClass?.getDeclaredField(field)?.apply { isAccessible = true }?.get(target)
    }
}
