package unnamed

import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in (job 18) from the app's start: the container's AccountStore registers an account and
 * signs in with its password against the API stand-in; the session becomes the signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStoreTest {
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
    fun registersAndSignsInWithPassword() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val store = app.container.accountStore.value
        assertTrue(store.checkConnection())
        assertEquals(AccountValue.Idle, store.accountStatus.value)

        assertTrue(store.authenticate(Mode.REGISTER, "reader@example.com", "correct horse battery").isSuccess)
        val registered = (store.accountStatus.value as AccountValueCached).token.owner
        assertEquals("reader@example.com", store.getSnapshot().account?.email)
        assertNotNull(store.getSnapshot().session)

        val wrong = store.authenticate(Mode.SIGN_IN, "reader@example.com", "wrong password")
        assertEquals("INVALID_CREDENTIALS", (wrong.exceptionOrNull() as ApiException).code)
        assertEquals(registered.id, (store.accountStatus.value as AccountValueCached).token.owner.id)

        assertTrue(store.authenticate(Mode.SIGN_IN, "reader@example.com", "correct horse battery").isSuccess)
        assertEquals(registered.id, (store.accountStatus.value as AccountValueCached).token.owner.id)
        // Signed in with an e-mail not yet verified.
        assertEquals(Active, store.status.value)
        assertEquals(registered.id, store.loadAccount()?.id)
    }
}
