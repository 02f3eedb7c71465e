/*
 * Runs a speed test through SpeedTestViewModel, with SpeedTester making real HTTP transfers to the
 * API server started for each test. The view model reads its inputs from MutableStateFlows and
 * reports through handler objects that the test records: a record handler appends each run to the
 * history flow, and a clear handler empties it. A test fires actions with onAction, then turns the
 * main looper every 20 ms until the state says the run has stopped. The first test checks the
 * measured result, the recorded history and the sheet actions. The second points the API origin at
 * a path that does not exist and expects a failed run whose error can then be dismissed.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A speed test run from the view model through SpeedTester against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun measuresDownloadAndUploadAndKeepsTheRun() {
        val client = OkHttpClient()
        // History lives in this flow, so both the record handler and the clear handler change what
        // the screen state shows.
        val history = MutableStateFlow<Any?>(emptyList<SpeedResult>())
        val recordedAt = mutableListOf<Any?>()
        // A single server whose endpoint is the key of the delay map below, so the route can pick
        // up its ping.
        val servers = MutableStateFlow<Any?>(listOf(Server("de-1", "Frankfurt", "DE", endpoint = "de-1.example:443")))
        val viewModel = SpeedTestViewModel(
            SpeedTestRunProvider.of(SpeedTester(client), client),
            MutableStateFlow<Any?>(false),
            servers,
            MutableStateFlow<Any?>("catalog-1"),
            // the prober records delays by endpoint
            MutableStateFlow<Any?>(mapOf("de-1.example:443" to 42)),
            history,
            object : ThreeArgHandler {
                override fun invoke(startedAt: Any?, entry: Any?, continuation: Any?): Any? {
                    // Each start time passed in is kept, so the test can count how many runs were
                    // recorded and when.
                    recordedAt += startedAt
                    @Suppress("UNCHECKED_CAST")
                    history.value = history.value as List<Any?> + entry
                    return Unit
                }
            },
            object : TimestampSource {
                // A fixed clock, so both the recorded start time and the expected history entry
                // are 1_700_000_000_000.
                override fun invoke(): Any? = 1_700_000_000_000L
            },
            object : OneArgHandler {
                override fun invoke(continuation: Any?): Any? {
                    // The clear handler empties the history flow, which is how ReloadAction shows
                    // up at the end of the test.
                    history.value = emptyList<SpeedResult>()
                    return Unit
                }
            },
            object : TwoArgHandler {
                override fun invoke(id: Any?, continuation: Any?): Any? = Unit
            },
            MutableStateFlow<Any?>(true),
        )
        // The screen state is shared while someone collects it.
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        // Runs the collector launched above, so state is being shared before the test starts a
        // run.
        idle()

        viewModel.onAction(StartTest.INSTANCE)
        // Running is set at once by onAction, before any transfer has finished.
        assertTrue((viewModel.uiState.value as DataStoreState).running)
        val deadline = System.currentTimeMillis() + 60_000
        // Each turn runs the main looper's queued work and sleeps 20 ms, for at most 60 s, until
        // running turns false.
        while ((viewModel.uiState.value as DataStoreState).running && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // One more idle runs any updates posted after running turned false.
        idle()

        val own = viewModel.uiState.value as DataStoreState
        assertFalse(own.running)
        assertNull(own.error)
        val result = own.result!!
        assertTrue(result.downloadBitsPerSecond > 0)
        assertTrue(result.uploadBitsPerSecond > 0)
        assertEquals(DirectContext.INSTANCE, result.context)
        assertEquals("de-1", result.serverKey)
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", result.flagEmoji)
        assertTrue(result.pingMillis!! >= 1)
        // Exactly one run was recorded, and with the fixed start time.
        assertEquals(listOf<Any?>(1_700_000_000_000L), recordedAt)

        val screen = viewModel.state.value as SpeedTestUiState
        assertEquals(result, screen.result)
        assertEquals(listOf<Any?>(SpeedHistoryEntry.of(1_700_000_000_000L, result)), screen.history)
        assertEquals("de-1", screen.route!!.id)
        // The route's ping of 42 comes from the delay map entry for "de-1.example:443", the
        // endpoint of the chosen server.
        assertEquals(42, screen.route!!.pingMillis)
        assertTrue(screen.canChange)

        // The history sheet opens and closes, and reloading clears the runs.
        viewModel.onAction(ToggleHistory.INSTANCE)
        // ToggleHistory opens the history sheet, and CloseSheet sets the sheet back to null.
        assertEquals(SpeedSheet.History, (viewModel.uiState.value as DataStoreState).sheet)
        viewModel.onAction(CloseSheet.INSTANCE)
        assertNull((viewModel.uiState.value as DataStoreState).sheet)
        viewModel.onAction(ReloadAction.INSTANCE)
        // The clear handler runs through queued main-looper work, so the history is empty only
        // after this idle.
        idle()
        assertEquals(emptyList<Any?>(), history.value)
    }

    @Test
    fun aFailedTransferIsReported() {
        // Requests go to a path under the server that does not exist, so the transfers fail.
        System.setProperty("myway.api.origin", server.origin + "/missing")
        val client = OkHttpClient()
        val viewModel = SpeedTestViewModel(
            SpeedTestRunProvider.of(SpeedTester(client), client),
            MutableStateFlow<Any?>(true),
            MutableStateFlow<Any?>(emptyList<Server>()),
            MutableStateFlow<Any?>(null),
            MutableStateFlow<Any?>(emptyMap<String, Int>()),
            MutableStateFlow<Any?>(emptyList<SpeedResult>()),
            object : ThreeArgHandler {
                override fun invoke(a: Any?, b: Any?, c: Any?): Any? = Unit
            },
            object : TimestampSource {
                override fun invoke(): Any? = 0L
            },
            object : OneArgHandler {
                override fun invoke(continuation: Any?): Any? = Unit
            },
            object : TwoArgHandler {
                override fun invoke(id: Any?, continuation: Any?): Any? = Unit
            },
            MutableStateFlow<Any?>(true),
        )
        viewModel.onAction(StartTest.INSTANCE)
        // The same polling loop as above, with a limit of 30 s.
        val deadline = System.currentTimeMillis() + 30_000
        while ((viewModel.uiState.value as DataStoreState).running && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        val own = viewModel.uiState.value as DataStoreState
        assertFalse(own.running)
        // A failed transfer ends the run with SpeedFailed as its error and not with a result.
        assertEquals(SpeedFailed.INSTANCE, own.error)
        viewModel.onAction(DismissError.INSTANCE)
        assertNull((viewModel.uiState.value as DataStoreState).error)
    }

    /**
     * Runs everything queued on Robolectric's main looper up to the current time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
