package unnamed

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
 * Job 4's server list from the app's start: the container's list model over the bootstrap's
 * servers, their latency probed by the container's prober, a favourite toggled, and a picked
 * server handed to the home connection.
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun settle(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000L
        while (!until()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError(what)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
    }

    @Test
    fun serversAreListedProbedFavouredAndPicked() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        signUp(server, "list@example.com")
        val catalog = container.catalogStore.catalog.value.servers
        val model = container.accountViewModel()
        val screen = CoroutineScope(Dispatchers.Main).launch { model.listState.collect {} }
        @Suppress("UNCHECKED_CAST")
        fun rows() = model.listState.value.hidden as List<Server>

        // listed by name while nothing is measured
        settle("listed") { rows().size == catalog.size && catalog.isNotEmpty() }
        assertEquals(catalog.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }).map { it.id }, rows().map { it.id })

        // the probe measures them through the container's prober; the list orders them by latency
        model.runEffect { model.refreshAccounts() }
        settle("probed") { container.latencyStore.value.history.value.delays.size == catalog.size }
        val delays = container.latencyStore.value.history.value.delays
        settle("ordered by latency") { rows().map { delays.getValue(it.endpoint) } == catalog.map { delays.getValue(it.endpoint) }.sorted() }

        // a favourite is kept in the settings
        val picked = rows().last()
        model.runEffect { model.selectAccount(picked.id) }
        settle("favoured") { container.settings.value.data.value.favouriteKeys.contains(picked.id) }

        // the picked server goes to the home connection, which selects it and connects
        val manager = app.network
        val home = CoroutineScope(Dispatchers.Main).launch { manager.uiState.collect {} }
        settle("home ready") { manager.uiState.value.gate == GateReady && manager.uiState.value.server != null }
        ShadowVpnService.setPrepareResult(null)
        runBlocking { container.settings.value.update { PreferencesState.copy(it, null, picked.id, null, null, null, 0L, 0L, null, 0, null, null, null, null, null, null, 131067) } }
        model.runEffect { model.fetchAndSelect() }
        settle("selected") { container.selectionStore.selection.value.serverId == picked.id }
        assertEquals(picked.id, model.serverState.value!!.name)
        assertEquals(picked.id, model.listState.value.footer)
        home.cancel()
        screen.cancel()
    }
}
