package unnamed

import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The premium check (PremiumCheckSuspend) sends a purchase and a restore through ApiServiceImpl to the
 * API stand-in, which never grants premium: the check fails and the free account is not marked premium.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumCheckSuspendTest {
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
    fun freeAccountStaysFree() = runBlocking {
        val api = ApiServiceImpl(OkHttpClient(), { null }, {}, object : s52 {
            override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
        }, OkHttpClient())
        val registered = api.register("buyer@example.com", "correct horse")
        val marked = mutableListOf<String?>()
        val synced = mutableListOf<Long>()
        // The other version's account manager, backed by the signed-in account and the real API client.
        val store = object : Guard {
            var state = AccountState(account = registered.account)
            override fun read() = state
            override fun write(state: AccountState) { this.state = state }
        }
        val manager = object : PremiumAccountManager {
            override val accounts: Guard = store
            override val api: ApiService = api
            override fun fetchToken(account: AccountState?, force: Boolean, continuation: Continuation<*>): Any? =
                AccountResponse(account!!.account!!.id, registered.session.accessToken)
            override fun markPremium(sessionId: Long, accountId: String?, continuation: Continuation<*>): Any? {
                marked.add(accountId)
                return kotlin.Unit
            }
            override fun syncAccount(account: AccountState, force: Boolean, sessionId: Long, reason: String?, continuation: Continuation<*>): Any? {
                synced.add(sessionId)
                return kotlin.Unit
            }
        }

        for (restore in listOf(false, true)) {
            val outcome = runCatching {
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    PremiumCheckSuspend(manager, restore, "com.lanbemex.vpn.premium.monthly", "purchase-token", c).invoke(7L, c)
                }
            }
            assertTrue(outcome.exceptionOrNull() is IllegalStateException)
            assertEquals("server did not grant premium", outcome.exceptionOrNull()!!.message)
        }
        assertTrue(marked.isEmpty())
        assertTrue(synced.isEmpty())
    }
}
