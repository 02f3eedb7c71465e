package unnamed

import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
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

    @Test
    fun refreshesThenSignsInWithTheDeviceKey() = runBlocking {
        val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
        assertTrue(store.authenticate(Mode.REGISTER, "keys@example.com", "correct horse battery").isSuccess)
        val generation = store.getGeneration()
        val signedIn = store.snapshot()
        val token = signedIn.session!!.accessToken
        // The device setup's step: this device registered with a keystore key.
        val registered = store.ensureDeviceKey(store.registerDevice(signedIn, token, generation), token, generation)
        assertNotNull(registered.deviceKey)

        val past = Instant.now().minusSeconds(60).toString()
        val session = registered.session!!
        // The access token ran out: the refresh token gets a new one.
        val refreshed = store.getOrRefreshToken(registered.copy(session = session.copy(accessExpiresAt = past)))
        assertNotEquals(token, refreshed)
        assertTrue(server.state.sessionsByAccess.containsKey(refreshed))

        // Both ran out: the device key signs the server's challenge.
        val stale = registered.copy(session = session.copy(accessExpiresAt = past, refreshExpiresAt = past))
        val viaKey = store.getOrRefreshToken(stale)
        assertTrue(server.state.sessionsByAccess.containsKey(viaKey))
    }
}
