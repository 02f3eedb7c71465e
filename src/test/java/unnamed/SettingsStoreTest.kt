/*
 * Checks that the settings store writes PreferencesState into settings.json and that a separate
 * FileStorage reading the same file gets back an equal value. The first update sets plain fields
 * and lists while the keep mask holds other fields at their stored values. The second update
 * stores only a recommendation cache and leaves the selection from the first update in place.
 */
package unnamed

import com.lanbemex.vpn.MyWayApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The container's settings store writes PreferencesState to its file and a fresh read finds it. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * The unchecked cast gives FileStorage the typed serializer it needs to read the file without
     * going through the store.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = PreferencesStateSerializer.INSTANCE as KSerializer<PreferencesState>

    @Test
    fun settingsGoToTheFileAndBack() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val store = app.container.settings.value
        // A new store starts from the default PreferencesState.
        assertEquals(PreferencesState(), store.data.value)

        val selection = RouteSelection("country", "DE")
        selection.validate()
        val success = ConnectionSuccess("p1", "best", null, "2030-01-01T00:00:00Z", 3L)
        val route = ConnectionRoute("p1", null, "hysteria2-udp", "DE", "2030-01-01T00:00:00Z")
        store.update { state ->
            PreferencesState.copy(
                state, setOf("server-a"), null, null, "hysteria2", "https://sub.example/list", 0L, 0L, null, 0,
                selection, null, success, route, listOf(route), mapOf("scope|p1" to 42L),
                // Keeps selected server, variant, the refresh fields and the cache (bits 4, 8, 64-1024, 4096).
                4 or 8 or 64 or 128 or 256 or 512 or 1024 or 4096,
            )
        }

        // The store writes its file under the application's files directory with this name.
        val file = File(app.filesDir, "settings.json")
        val text = file.readText()
        assertTrue(text, text.contains("\"favourite_keys\":[\"server-a\"]"))
        assertTrue(text, text.contains("\"selected_protocol_override\":\"hysteria2\""))
        // Defaults stay out of the file.
        assertTrue(text, !text.contains("auto_refresh_interval_hours"))

        // A fresh FileStorage with the default as fallback reads only what the file holds, so the
        // assertions test what was written rather than the store's memory.
        val read = FileStorage(file, serializer, PreferencesState()).read()
        assertEquals(store.data.value, read)
        assertEquals(selection, read.automaticConnectionSelection)
        // The mask keeps the refresh fields, so the interval stays at its default of 6, which is
        // left out of the file and restored when read.
        assertEquals(6, read.autoRefreshIntervalHours)
        assertEquals("https://sub.example/list", read.subscriptionUrl)
        assertEquals(mapOf("scope|p1" to 42L), read.connectionAttemptFailures)
        assertEquals(listOf(route), read.connectionRouteHistory)
        // Bit 4096 kept the earlier cache, which was empty, so the read finds no cache.
        assertNull(read.recommendationCache)

        // The recommendation cache keeps the API's recommendation as it came.
        val recommendation = RecommendationResponse(
            1, 3L, "2030-01-01T00:00:00Z", "2030-01-01T01:00:00Z", "request_ip",
            listOf(RecommendationCandidate("p1", "0b7e4a52-4f0f-4c39-9a55-0f8e7d6c5b4a", "hysteria2-udp", "DE")),
        )
        // The mask has all bits below 131072 set except 4096, so only the recommendation cache
        // takes the new argument, and the final assertion checks that the selection survives.
        store.update { state ->
            PreferencesState.copy(
                state, null, null, null, null, null, 0L, 0L, null, 0, null,
                RecommendationCache(selection, recommendation), null, null, null, null, 131071 and 4096.inv(),
            )
        }
        val cached = FileStorage(file, serializer, PreferencesState()).read().recommendationCache
        assertEquals(RecommendationCache(selection, recommendation), cached)
        assertEquals(selection, FileStorage(file, serializer, PreferencesState()).read().automaticConnectionSelection)
    }
}
