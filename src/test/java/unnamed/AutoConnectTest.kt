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
import kotlinx.coroutines.runBlocking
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
 * Job 3 from the home connection: the automatic location chosen on Home asks the API stand-in for
 * a recommendation, the core stand-in orders the candidates, the first one is connected; its
 * tunnel failing is recorded against the account and the next candidate is connected, whose tunnel
 * holds and is reported.
 */
@RunWith(RobolectricTestRunner::class)
class AutoConnectTest {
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
    fun automaticLocationConnectsThroughTheRecommendedCandidates() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        signUp(server, "auto@example.com")

        val manager = app.network
        val screen = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle { manager.uiState.value.gate == GateReady && manager.uiState.value.connection.automatic }
        assertTrue(manager.canAutoConnect())
        ShadowVpnService.setPrepareResult(null)
        manager.onAction(HomeAction.SwitchLocation(LocationTarget("automatic", null)))

        // the recommendation's first candidate (the stand-in's NL server) is connected first
        val service = shadowOf(app)
        var started: Intent? = null
        settle {
            started = started ?: service.nextStartedService
            started != null
        }
        assertEquals("com.lanbemex.vpn.START", started!!.action)
        assertTrue(started!!.getStringExtra("config"), started!!.getStringExtra("config")!!.contains("\"type\":\"vless\""))
        assertEquals(LocationTarget("automatic", null), container.selectionStore.selection.value.location)

        // its tunnel fails (the engine's failure, which nothing in the stand-ins can bring about): the failure is
        // recorded for the account and the next candidate is connected
        TunnelStatus.published.value = TunnelStatus.Failed(StopReason.ENGINE_FAILURE)
        var next: Intent? = null
        settle {
            next = next ?: tunnel.serve()?.takeIf { it.action == "com.lanbemex.vpn.START" }
            next != null
        }
        assertTrue(next!!.getStringExtra("config"), next!!.getStringExtra("config")!!.contains("\"type\":\"hysteria2\""))
        val failures = runBlocking { container.autoConnect.coordinator.remoteService.store.snapshot() }
        assertEquals(1, failures.size)
        assertTrue(failures.keys.single().endsWith("|" + manager.catalog.value.servers.first { it.countryCode == "NL" }.id))

        // the next tunnel holds (the service runs it): the connection is protected and the outcome reported
        settle { manager.uiState.value.connection.phase == ConnectionPhase.Protected && server.state.outcomes.isNotEmpty() }
        assertEquals(ConnectionPhase.Protected, manager.uiState.value.connection.phase)
        assertEquals("connected", server.state.outcomes.single().getString("result"))
        assertEquals("two", server.state.outcomes.single().getString("attempts"))
        screen.cancel()
    }
}
