package unnamed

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
