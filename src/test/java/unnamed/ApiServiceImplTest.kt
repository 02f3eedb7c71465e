package unnamed

import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registers, signs in and fetches the bootstrap through ApiServiceImpl against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
// A plain Application: this test needs only the API client, not the app's start.
@Config(application = android.app.Application::class)
class ApiServiceImplTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun client() = ApiServiceImpl(OkHttpClient(), { null }, {}, object : s52 {
        override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
    }, OkHttpClient())

    @Test
    fun registersSignsInAndFetchesBootstrap() = runBlocking {
        val api = client()
        assertEquals(server.origin, api.baseUrl)
        assertTrue(api.checkConnectivity())
        assertTrue(api.fetchCapabilities().emailPassword)

        val registered = api.register(" user@example.com ", "correct horse")
        assertEquals("user@example.com", registered.account.email)
        val duplicate = runCatching { api.register("user@example.com", "another one") }.exceptionOrNull()
        assertEquals(409, (duplicate as ApiException).status)
        assertEquals("EMAIL_TAKEN", duplicate.code)

        val wrong = runCatching { api.passwordLogin("user@example.com", "wrong password") }.exceptionOrNull()
        assertEquals("INVALID_CREDENTIALS", (wrong as ApiException).code)
        val session = api.passwordLogin("user@example.com", "correct horse")
        assertEquals(registered.account.id, session.account.id)

        val bootstrap = api.fetchBootstrap(session.session.accessToken)
        assertEquals("free", bootstrap.entitlement.tier)
        assertTrue(bootstrap.quota!!.limitBytes > 0)
        assertTrue(bootstrap.profiles.isNotEmpty())
        assertTrue(bootstrap.signedToken != null)

        // No purchase is ever valid on the stand-in: the account stays unpaid.
        val purchase = api.verifyPurchase(session.session.accessToken, "com.lanbemex.vpn.premium.monthly", "token")
        assertFalse(purchase.granted)

        val refreshed = api.refreshSession(session.session.refreshToken) as DeviceKeySession
        assertNotEquals(session.session.accessToken, refreshed.accessToken)
        assertEquals(registered.account.id, api.fetchAccount(refreshed.accessToken).id)
    }
}
