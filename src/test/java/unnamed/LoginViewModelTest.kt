package unnamed

import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in screen's view model as the activity's factory makes it (the container's account
 * store and cooldowns), driven by the screen's events against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun viewModel(): LoginViewModel {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        return LoginViewModel(container.accountStore.value, container.loginCooldown, container.resetCooldown)
    }

    // The view model's work runs on the main looper and its requests on I/O threads: the looper is
    // run until the state reads as expected.
    private fun LoginViewModel.awaitState(what: String, check: (AccountUiState) -> Boolean): AccountUiState {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check(state.value)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${state.value}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    /** The app's start: the connection check, then the resumed screen reads the session (none yet). */
    private fun LoginViewModel.started() {
        awaitState("connection checked") { !it.isRefreshing }
        onEvent(ResumeSession)
        awaitState("signed out") { it.target == SignedOut }
    }

    private fun LoginViewModel.submit(mode: Mode, email: String, password: String) {
        onEvent(ModeChanged(mode))
        onEvent(EmailChanged(email))
        onEvent(PasswordChanged(password))
        if (mode == Mode.REGISTER) {
            onEvent(ConfirmPasswordChanged(password))
            onEvent(ToggleTerms)
        }
        onEvent(Submit)
        awaitState("submitted") { !it.isLoading }
    }

    @Test
    fun deletesTheAccountWithItsPassword() {
        // Job 25: the delete dialog confirmed with the password deletes the account at once and ends the session here.
        val model = viewModel()
        model.started()
        model.submit(Mode.REGISTER, "leaving@example.com", "correct horse battery")
        assertEquals(Active, model.state.value.target)

        model.onEvent(RequestAccountDeletion)
        assertTrue(model.state.value.showDeleteDialog)
        model.onEvent(DeletePasswordChanged("correct horse battery"))
        model.onEvent(ConfirmAccountDeletion)
        model.awaitState("signed out") { it.target == SignedOut }
        assertTrue(server.state.accountsByEmail["leaving@example.com"] == null)
        assertTrue(server.state.sessionsByAccess.isEmpty())
    }

    @Test
    fun aFailedDeletionCanBeRetried() {
        // A wrong password's refusal leaves the dialog busy no longer: the right one then deletes the account.
        val model = viewModel()
        model.started()
        model.submit(Mode.REGISTER, "retry@example.com", "correct horse battery")

        model.onEvent(RequestAccountDeletion)
        model.onEvent(DeletePasswordChanged("wrong"))
        model.onEvent(ConfirmAccountDeletion)
        assertTrue(model.state.value.isDeleting)
        model.awaitState("refused") { it.deleteError == "account.delete.failed" && !it.isDeleting }

        model.onEvent(DeletePasswordChanged("correct horse battery"))
        model.onEvent(ConfirmAccountDeletion)
        model.awaitState("signed out") { it.target == SignedOut }
        assertTrue(server.state.accountsByEmail["retry@example.com"] == null)
    }
}
