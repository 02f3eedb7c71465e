package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/**
 * Home's connect job from the app's start: the container's ConnectionManager, an account of the
 * API stand-in with its bootstrap's servers, a toggle, the core stand-in building the config,
 * the proof through the tunnel, and a toggle that stops it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest {
    private lateinit var server: ApiServer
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

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000L
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun toggleConnectsProvesTheTunnelAndStops() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        // A verified account: its bootstrap's servers and VPN access.
        signUp(server, "home@example.com")

        val manager = app.network
        val screen = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle { manager.uiState.value.gate == GateReady && manager.uiState.value.server != null }
        ShadowVpnService.setPrepareResult(null)
        manager.onAction(HomeAction.Toggle)
        var started: Intent? = null
        settle {
            started = started ?: tunnel.serve()
            started != null
        }
        assertEquals("com.lanbemex.vpn.START", started!!.action)
        assertTrue(started!!.getStringExtra("config")!!.contains("\"tun\""))

        // The service brings the tunnel up; the proof reaches the API through it.
        settle { manager.uiState.value.connection.phase == ConnectionPhase.Protected }
        assertEquals(ConnectionPhase.Protected, manager.uiState.value.connection.phase)
        assertEquals(GateOpen::class, manager.uiState.value.gate::class)

        // A toggle on a protected connection stops it.
        manager.onAction(HomeAction.Toggle)
        settle { manager.uiState.value.connection.phase == ConnectionPhase.NotConnected }
        assertEquals("com.lanbemex.vpn.STOP", tunnel.serve()?.action)
        settle { manager.uiState.value.gate == GateReady }
        assertEquals(ConnectionPhase.NotConnected, manager.uiState.value.connection.phase)
        screen.cancel()
    }

    /**
     * Without VPN consent a toggle leaves a connect pending for the screen to ask consent for; the
     * system's refusal (the consent launcher's result) fails it, its grant starts the tunnel service.
     */
    @Test
    fun consentRefusedFailsTheConnectAndGrantedStartsIt() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        signUp(server, "consent@example.com")
        val manager = app.network
        val screen = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle { manager.uiState.value.gate == GateReady && manager.uiState.value.server != null }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val consentResult = RejectedListenerAdapter(19, activity)
        val service = shadowOf(app)

        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.action.PREPARE"))
        manager.onAction(HomeAction.Toggle)
        settle { manager.pendingStartState.value is ConnectConsentRequest }
        val refused = manager.pendingStartState.value as ConnectConsentRequest
        assertFalse(manager.isAlreadyPrepared(refused))
        assertTrue(manager.isCurrentConnectionCommand(refused))
        manager.consentGate.pending = PendingConsent().apply { request = refused; launched = true }
        consentResult.onResult(false)
        assertNull(manager.consentGate.pending)
        assertEquals(ConnectError(ErrorCode.VPN_PERMISSION_DENIED), manager.connectError.value)
        assertFalse(manager.isCurrentConnectionCommand(refused))
        assertNull(service.nextStartedService)

        manager.onAction(HomeAction.Toggle)
        settle { manager.pendingStartState.value is ConnectConsentRequest && manager.pendingStartState.value !== refused }
        val granted = manager.pendingStartState.value as ConnectConsentRequest
        manager.consentGate.pending = PendingConsent().apply { request = granted; launched = true }
        ShadowVpnService.setPrepareResult(null)
        consentResult.onResult(true)
        var started: Intent? = null
        settle {
            started = started ?: service.nextStartedService
            started != null
        }
        assertEquals("com.lanbemex.vpn.START", started!!.action)
        assertTrue(manager.isAlreadyPrepared(granted))
        screen.cancel()
    }

    @Test
    fun theChosenProtocolCarriesTheNextConnection() {
        // Job 5: a protocol picked on Home (ChooseProfile) makes the next connection use a server of that protocol.
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        signUp(server, "protocol@example.com")
        val manager = app.network
        val screen = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle { manager.uiState.value.gate == GateReady && manager.uiState.value.server != null }
        ShadowVpnService.setPrepareResult(null)

        manager.onAction(HomeAction.ChooseProfile("hysteria2"))
        val service = shadowOf(app)
        var started: Intent? = null
        settle {
            started = started ?: service.nextStartedService
            started != null
        }
        assertEquals("com.lanbemex.vpn.START", started!!.action)
        val config = started!!.getStringExtra("config")!!
        assertTrue(config, config.contains("\"type\":\"hysteria2\""))
        assertEquals("hysteria2", container.selectionStore.selection.value.profile)
        screen.cancel()
    }
}
