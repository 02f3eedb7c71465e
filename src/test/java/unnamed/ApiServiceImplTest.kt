/*
 * Drives ApiServiceImpl end to end against a local ApiServer that is started before each test and
 * stopped after it. The tests cover registration, password sign-in, session refresh, bootstrap,
 * devices, recommendations, connections, consents, problem reports, login requests, device keys
 * and deletion. Each test builds its own client and makes its suspend calls inside runBlocking, so
 * each request finishes before the next assertion. Refusals are caught with runCatching and cast
 * to ApiException, whose status and code carry the server's answer. Two tests change conditions
 * mid-run: one raises the server's config revision, and the other routes every connection through
 * a custom DNS and socket layer.
 */
package unnamed

import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import javax.net.SocketFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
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

/** Registers, signs in and fetches the bootstrap through ApiServiceImpl against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceImplTest {
    /**
     * Replaced by a newly started server before each test and stopped after it.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        // applySettings runs on the started server before any test body builds a client; the
        // failover test calls it again in its finally block.
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Both HTTP slots get an OkHttpClient; the remaining collaborators return null or do nothing.
     */
    private fun client() = ApiServiceImpl(OkHttpClient(), { null }, {}, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
    }, OkHttpClient())

    @Test
    fun registersSignsInAndFetchesBootstrap() = runBlocking {
        val api = client()
        // Before any request, the client must already point at this server's origin;
        // checkConnectivity then shows that the server answers.
        assertEquals(server.origin, api.baseUrl)
        assertTrue(api.checkConnectivity())
        val capabilities = api.fetchCapabilities()
        assertTrue(capabilities.emailPassword)
        // The quick sign-in part comes through QuickCapabilities' serializer (its lists through ValueFactory 9 and 10).
        assertTrue(capabilities.quickAuth.emailOTP)
        assertEquals(listOf(2), capabilities.quickAuth.contractVersions)
        // A started quick flow is QuickStartResponse.
        val started = api.startEmailFlow(FlowStartRequest("verifier-0", "install-0", "quick@example.com"), null, null)
        assertEquals("2024-01", started.termsVersion)
        assertTrue(started.flowId.isNotEmpty())

        // The email is sent with surrounding spaces, and the account comes back with them removed.
        val registered = api.register(" user@example.com ", "correct horse")
        assertEquals("user@example.com", registered.account.email)
        // If register succeeded, exceptionOrNull would be null and the cast to ApiException would
        // throw, failing the test; each later refusal check works the same way.
        val duplicate = runCatching { api.register("user@example.com", "another one") }.exceptionOrNull()
        assertEquals(409, (duplicate as ApiException).status)
        assertEquals("EMAIL_TAKEN", duplicate.code)

        val wrong = runCatching { api.passwordLogin("user@example.com", "wrong password") }.exceptionOrNull()
        assertEquals("INVALID_CREDENTIALS", (wrong as ApiException).code)
        // The right password signs in only after the wrong one is refused, and it reaches the same
        // account id that registration created.
        val session = api.passwordLogin("user@example.com", "correct horse")
        assertEquals(registered.account.id, session.account.id)

        val bootstrap = api.fetchBootstrap(session.session.accessToken)
        assertEquals("free", bootstrap.entitlement.tier)
        // quota is nullable; the non-null assertion fails the test if the free tier's bootstrap
        // has none.
        assertTrue(bootstrap.quota!!.limitBytes > 0)
        assertTrue(bootstrap.profiles.isNotEmpty())
        assertTrue(bootstrap.pendingNote != null)

        // No purchase is ever valid on the stand-in: the account stays unpaid.
        val purchase = api.verifyPurchase(session.session.accessToken, "com.lanbemex.vpn.premium.monthly", "token")
        assertFalse(purchase.granted)

        // The refreshed access token must differ from the old one and still resolve to the
        // registered account.
        val refreshed = api.refreshSession(session.session.refreshToken) as DeviceKeySession
        assertNotEquals(session.session.accessToken, refreshed.accessToken)
        assertEquals(registered.account.id, api.fetchAccount(refreshed.accessToken).id)
    }

    @Test
    fun devicesRecommendationsConnectionsConsentsAndReports() = runBlocking {
        val api = client()
        val token = api.register("second@example.com", "correct horse").session.accessToken
        val bootstrap = api.fetchBootstrap(token)

        val created = api.registerDevice(token, DeviceRegistration("install-1", "Pixel"), null) as DeviceCreated
        // A second registration with the same install id and the device token from the first call
        // comes back as DeviceUpdated with the same id, and the list still holds one device.
        val again = api.registerDevice(token, DeviceRegistration("install-1", "Pixel 9"), created.created.deviceToken)
        assertEquals(created.created.device.id, (again as DeviceUpdated).device.id)
        api.updatePushToken(token, created.created.device.id, "fcm-token", "fcm")
        assertEquals(1, (api.listDevices(token) as List<*>).size)

        // The candidates are requested with the bootstrap just read, so the first candidate must
        // name one of its profiles.
        val recommendation = api.fetchRecommendations(token, RouteSelection("best"), null, bootstrap, true, emptySet(), emptySet())
        val candidate = recommendation.recommendations.candidates.first()
        assertTrue(bootstrap.profiles.any { it.id == candidate.profileId })
        assertEquals("NL", recommendation.origin!!.countryCode)

        val connection = api.openConnection(token, candidate.profileId)
        assertEquals(connection.id, api.renewConnection(token, connection.id).id)
        // single throws unless exactly one status entry has the candidate's country; its online
        // count of 1 is read while the connection opened above is still open.
        assertEquals(1, api.fetchStatus().single { it.countryCode == candidate.country }.online)
        api.closeConnection(token, connection.id)
        api.reportConnectionOutcome(token, ConnectionOutcomeEvent("connected", null, "one", "under_3s", "android", "1.0", "wifi", null))

        val document = api.fetchConsents(token, "en").documents.first { it.state.kind == "vpn_data" }
        val consent = api.updateConsent(token, document, "accepted", 1)
        assertEquals(1L, consent.revision)

        // Each report gets a fresh random UUID, so the two submissions below are distinct requests
        // that share every other field.
        fun report(description: String) = ProblemReportRequest(
            java.util.UUID.randomUUID().toString(), "connection", description, "android", "1.0", "en", AppInfo.INSTANCE,
        )
        assertEquals("new", api.submitProblemReport(report("It does not connect")).status)
        // A 5000-character description is refused with REPORT_TOO_LONG.
        val tooLong = runCatching { api.submitProblemReport(report("x".repeat(5000))) }
        assertEquals("REPORT_TOO_LONG", (tooLong.exceptionOrNull() as ApiException).code)
    }

    @Test
    fun loginRequestsDeviceKeysAndDeletionUseTheirSerializers() = runBlocking {
        val api = client()
        val token = api.register("third@example.com", "correct horse").session.accessToken

        // LoginRequestStarted and DeviceRequestView come and go through their hand-written serializers.
        val started = api.startLoginRequest(LoginRequestStart("verifier-1", "Pixel"), null)
        assertEquals(5, started.intervalSeconds)
        val view = api.inspectLoginRequest(token, null, started.requestId)
        assertEquals(started.userCode, view.userCode)
        assertEquals("pending", view.status)

        // DeviceLoginKeyResponse: the key id the server gave the registered key.
        val publicKey = ByteArray(65).also { it[0] = 4 }
        // registerDeviceKey returns the key id as a string, and isCanonicalUuid checks its form.
        assertTrue(ApiServiceImpl.isCanonicalUuid(api.registerDeviceKey(token, "this phone", publicKey)))

        // ScheduledDeletion: the password confirms; the deletion is scheduled for later.
        val scheduled = api.scheduleDeletion(token, "correct horse", null)
        assertTrue(java.time.Instant.parse(scheduled.a).isAfter(java.time.Instant.now()))
    }

    @Test
    fun aStaleConfigRevisionReloadsTheBootstrapAndAsksOnce() = runBlocking {
        // Job 36: the server's config moved on after the bootstrap was read, so the recommendation request is
        // answered 409 CONFIG_REVISION_STALE; the bootstrap is read again and the request made once more under it.
        val api = client()
        val session = api.register("stale@example.com", "correct horse").session
        val bootstrap = api.fetchBootstrap(session.accessToken)
        // Raising the server's revision to 2 after the bootstrap was read makes that bootstrap
        // stale for the request below.
        server.state.configRevision = 2
        // ConnectionHistory wraps the same client with a fresh SelectionState flow; the non-null
        // assertion fails the test if nothing is issued.
        val history = ConnectionHistory(api, kotlinx.coroutines.flow.MutableStateFlow(SelectionState()))
        val issued = history.requestRecommendation(
            AccountHandle("stale", session.accessToken), RouteSelection("best"), AccountConfig.of(bootstrap), null, emptySet(),
            PreparationTrace(1) {}
        )!!
        // Both the reloaded config and the recommendation carry revision 2, so the second attempt
        // used the bootstrap read after the change.
        assertEquals(2L, issued.config.revision)
        assertEquals(2L, issued.recommendation.recommendations.configRevision)
    }

    @Test
    fun failsOverFromTheDownPrimaryToABackup() = runBlocking {
        // Job 35: the built-in origins (primary, then the backups) with the primary down: the call reaches a backup.
        val dead = ServerSocket(0).use { it.localPort }
        val standIn = server.server.address.port
        val hosts = mapOf("primary.example" to 2, "backup-one.example" to 3, "backup-two.example" to 4)
        // The network: each origin host has its own loopback address; only backup-one's port 443 is served (by the stand-in).
        val network = OkHttpClient.Builder()
            .dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> =
                    hosts[hostname]?.let { listOf(InetAddress.getByAddress(hostname, byteArrayOf(127, 0, 0, it.toByte()))) } ?: Dns.SYSTEM.lookup(hostname)
            })
            .socketFactory(object : SocketFactory() {
                override fun createSocket(): Socket = object : Socket() {
                    override fun connect(endpoint: SocketAddress, timeout: Int) {
                        val address = endpoint as InetSocketAddress
                        val served = address.address.address[3].toInt() == 3 && address.port == 443
                        super.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), if (served) standIn else dead), timeout)
                    }
                }
                // Only the unconnected createSocket form is expected; any other form throws, so a
                // call through it fails instead of skipping the rerouting.
                override fun createSocket(host: String, port: Int): Socket = throw UnsupportedOperationException()
                override fun createSocket(host: String, port: Int, local: InetAddress, localPort: Int): Socket = throw UnsupportedOperationException()
                override fun createSocket(host: InetAddress, port: Int): Socket = throw UnsupportedOperationException()
                override fun createSocket(host: InetAddress, port: Int, local: InetAddress, localPort: Int): Socket = throw UnsupportedOperationException()
            })
            // the stand-in's certificate names 127.0.0.1, not the origin hosts
            .hostnameVerifier { _, _ -> true }
            .build()
        // The origin property is set before ApiServiceImpl is built, so the client starts at the
        // unreachable primary.
        System.setProperty("myway.api.origin", "https://primary.example")
        try {
            val api = ApiServiceImpl(network, { null }, {}, object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
            }, network)
            val session = api.register("failover@example.com", "correct horse")
            // After the call, activeOrigin names backup-one and the account exists in the server's
            // state, so the request went through that backup.
            assertEquals("backup-one.example", api.activeOrigin.host)
            assertTrue(server.state.accountsByEmail.containsKey("failover@example.com"))
            assertEquals(session.account.id, api.fetchAccount(session.session.accessToken).id)
        } finally {
            // Runs whether or not the assertions above passed.
            server.applySettings()
        }
    }
}
