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
 * Home's connect job from the app's start: the container's ConnectionManager, an account of the
 * API stand-in with its bootstrap's servers, a toggle, the core stand-in building the config.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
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
    fun toggleStartsTheConnectionAndCancelStopsIt() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        // What the account part does once signed in: the bootstrap's servers, then VPN access.
        val api = container.api.value
        runBlocking {
            val token = api.register("home@example.com", "correct horse").session.accessToken
            container.catalogStore.load(api.fetchBootstrap(token))
        }
        container.accessGuard.updateSession(true, null)

        val manager = app.network
        val screen = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle { manager.uiState.value.gate == GateReady && manager.uiState.value.server != null }
        assertEquals(GateReady, manager.uiState.value.gate)
        assertEquals(ConnectionPhase.NotConnected, manager.uiState.value.connection.phase)

        // The user has given the app VPN consent (the screen asks for it otherwise).
        ShadowVpnService.setPrepareResult(null)
        manager.onAction(HomeAction.Toggle)
        val service = shadowOf(app)
        val intents = ArrayList<Intent>()
        settle {
            while (true) intents.add(service.nextStartedService ?: break)
            intents.any { it.action == "com.lanbemex.vpn.START" } || manager.uiState.value.panel.error != null
        }
        val started = intents.firstOrNull { it.action == "com.lanbemex.vpn.START" }
        val error = manager.uiState.value.panel.error
        if (started != null) {
            // The core built the config and the VPN service was asked to start with it.
            assertTrue(started.getStringExtra("config")!!.contains("\"tun\""))
            assertEquals(ConnectionPhase.Connecting, manager.uiState.value.connection.phase)
            manager.onAction(HomeAction.Cancel)
            settle { manager.uiState.value.connection.phase == ConnectionPhase.NotConnected }
            assertEquals(ConnectionPhase.NotConnected, manager.uiState.value.connection.phase)
        } else {
            // The core rejected the server's profile: Home shows why, and the service is told to stop.
            assertEquals(ConnectError(ErrorCode.CONFIG_INVALID), error)
            assertEquals("com.lanbemex.vpn.STOP", intents.last().action)
            assertEquals(ConnectionPhase.NotConnected, manager.uiState.value.connection.phase)
        }
        System.out.println("Home connect: " + intents.map { it.action } + ", error " + error)
        screen.cancel()
    }
}
