package unnamed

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
 * The auto-test from the container's view model: a run over the servers of the account's bootstrap
 * connects through each of them with the home connection (the service is started and stopped for
 * every candidate) and completes with the candidates whose tunnel held.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyConnectionServiceTest {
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

    @Test
    fun runConnectsThroughEachCandidateAndCompletes() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        signUp(server, "autotest@example.com")
        ShadowVpnService.setPrepareResult(null)
        val manager = app.network
        val home = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        val service = container.proxyConnectionService()
        val deadline = System.currentTimeMillis() + 60000L
        while (manager.uiState.value.gate != GateReady && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }

        service.onEvent(ProxyTestEvent.Start)
        var starts = 0
        // The tunnel service runs each START and STOP the app sends it.
        while (service.mirrorState.value.runState != RunState.Completed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tunnel.serve()?.action == "com.lanbemex.vpn.START") starts++
            Thread.sleep(20L)
        }
        val state = service.mirrorState.value
        assertEquals(RunState.Completed, state.runState)
        assertTrue(state.candidates.isNotEmpty())
        assertEquals(state.candidates.size, starts)
        assertEquals(state.candidates.size, state.history.size)
        assertTrue(state.results.all { it.reachable })
        assertEquals(state.candidates.map { it.serverId }.toSet(), state.results.map { it.candidate.serverId }.toSet())
        home.cancel()
    }
}
