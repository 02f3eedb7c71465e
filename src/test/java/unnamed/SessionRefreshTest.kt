package unnamed

import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.server.ApiState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 23: the store keeps the session alive: the refresh token, then the device key. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
        TestKeyStore.install()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** An expired access token is refreshed once and stored: the next start uses it without signing in again. */
    @Test
    fun anExpiredSessionIsRefreshedOnceAndKept() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        // The server's tokens count as expired at once (the app renews 30 s early), until it is changed back.
        server.state.accessSeconds = 30
        assertTrue(app.container.accountStore.value.authenticate(Mode.REGISTER, "keys@example.com", "correct horse battery").isSuccess)
        val expired = app.container.accountStore.value.snapshot().session!!.accessToken
        server.state.accessSeconds = ApiState.ACCESS_SECONDS

        val first = AppContainer(app).accountStore.value
        first.checkConnection()
        val kept = first.snapshot().session!!.accessToken
        assertNotEquals(expired, kept)
        assertTrue(server.state.sessionsByAccess.containsKey(kept))
        val sessions = server.state.sessionsByAccess.size

        val second = AppContainer(app).accountStore.value
        second.checkConnection()
        assertEquals(kept, second.snapshot().session!!.accessToken)
        assertEquals(sessions, server.state.sessionsByAccess.size)
    }

    /** A refresh the server refuses (it no longer knows the session) falls back to the device key's sign-in, which is kept. */
    @Test
    fun aRefusedRefreshSignsInWithTheDeviceKey() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        server.state.accessSeconds = 30
        // Verified, the device is registered and its key made and uploaded.
        val store = signUp(server, "keys@example.com")
        val deadline = System.currentTimeMillis() + 20000L
        while (store.snapshot().deviceKey == null && System.currentTimeMillis() < deadline) Thread.sleep(20L)
        assertNotNull(store.snapshot().deviceKey)
        server.state.accessSeconds = ApiState.ACCESS_SECONDS
        server.state.sessionsByAccess.clear()
        server.state.sessionsByRefresh.clear()

        val restarted = AppContainer(app).accountStore.value
        restarted.checkConnection()
        val viaKey = restarted.snapshot().session!!.accessToken
        assertTrue(server.state.sessionsByAccess.containsKey(viaKey))
    }
}
