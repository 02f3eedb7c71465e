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

/** Job 19: the quick sign-in coordinator (the account screen's flow controller) on the container's store. */
@RunWith(RobolectricTestRunner::class)
class SignInCoordinatorTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** An e-mail code sign-in: started, a wrong code rejected, the mailed code signs in. */
    @Test
    fun emailCodeSignsIn() = runBlocking {
        val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
        assertTrue(store.checkConnection())
        val coordinator = SignInCoordinator(store, FlowDependencies(6))
        assertTrue(coordinator.isQuickAuthAllowed())

        coordinator.runMainRequest { coordinator.start("email", "email", "login", "quick@example.com", "main") }
        val shown = coordinator.flowState.value
        assertEquals("code", shown.status)
        assertNotNull(shown.displayCode)
        val code = server.state.mailbox["quick@example.com"]!!

        // The code the user enters is what the intent completes its flow with.
        fun enter(value: String) = runBlocking {
            store.saveIntent(store.currentGeneration(), coordinator.activeIntent().copy(confirmationToken = value))
            coordinator.runMainRequest { coordinator.resumeIntent(coordinator.activeIntent()) }
        }
        enter(if (code == "000000") "111111" else "000000")
        assertEquals("account.quick.code_rejected", coordinator.flowState.value.message)

        enter(code)
        assertEquals("complete", coordinator.flowState.value.status)
        assertEquals(Verified, store.session.status.value)
        assertEquals("quick@example.com", store.snapshot().account?.email)
        assertTrue(store.snapshot().intents.isEmpty())
    }
}
