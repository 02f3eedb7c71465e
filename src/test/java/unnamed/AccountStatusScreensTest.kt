package unnamed

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in screen (LoginScreen on the account status screens) composed on the Compose stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountStatusScreensTest {
    private val events = mutableListOf<Any?>()

    private fun compose(state: AccountUiState): LayoutNode {
        val composer = Composer(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined + EmptyCoroutineContext)
        val onEvent = object : Consumer {
            override fun invoke(event: Any?): Any? {
                events.add(event)
                return Unit
            }
        }
        val startGoogleSignIn = object : Supplier {
            override fun invoke(): Any? = Unit
        }
        composer.setContent { c, _ ->
            LoginScreen.render(state, onEvent, false, startGoogleSignIn, c as Composer, 0)
            Unit
        }
        return composer.rootNode
    }

    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.describe(node.modifier) == "#$tag") return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    @Test
    fun registerFormShowsItsFeedbackAndSendsItsEvents() {
        val root = compose(AccountUiState(mode = Mode.REGISTER, email = "a@b.c", error = "account.feedback.password_mismatch"))
        val tree = root.dump()
        assertTrue(tree, tree.contains("The passwords do not match"))
        assertNotNull(tree, tagged(root, "account.form.confirm"))
        assertNotNull(tree, tagged(root, "account.form.terms"))

        tagged(root, "account.form.email")!!.onValueChange!!.invoke("x@y.z")
        tagged(root, "account.form.submit")!!.onClick!!.invoke()
        root.find("Sign in")!!.clickTarget()!!.onClick!!.invoke()
        assertEquals(listOf(EmailChanged("x@y.z"), Submit, ModeChanged(Mode.SIGN_IN)), events)
    }

    @Test
    fun aCancellableStepShowsOnlyCancelAndTheSessionStepItsWait() {
        val cancellable = compose(AccountUiState(canCancel = true))
        assertEquals(null, tagged(cancellable, "account.form"))
        cancellable.find("Cancel")!!.clickTarget()!!.onClick!!.invoke()
        assertEquals(listOf<Any?>(Back), events)

        val preparing = compose(AccountUiState(sync = FlowUiState(status = "running")))
        val tree = preparing.dump()
        assertEquals(null, tagged(preparing, "account.form"))
        assertTrue(tree, tree.contains("Progress"))
    }

    /** Job 18 from the screen: the register form filled in and sent reaches the API stand-in through LoginViewModel. */
    @Test
    fun theRegisterFormSignsInThroughTheViewModel() {
        val server = ApiServer.start(File("target/api-server")).applySettings()
        try {
            val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
            val model = LoginViewModel(container.accountStore.value, container.loginCooldown, container.resetCooldown)
            fun await(what: String, check: (AccountUiState) -> Boolean) {
                val deadline = System.currentTimeMillis() + 20_000
                while (!check(model.state.value)) {
                    if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${model.state.value}")
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
            }
            await("connection checked") { !it.isRefreshing }
            model.onEvent(ResumeSession)
            await("signed out") { it.target == SignedOut }

            // Each step composes the screen on the view model's state and hands its event to the view model.
            fun screen(): LayoutNode {
                events.clear()
                val root = compose(model.state.value)
                return root
            }
            fun send() = events.forEach { model.onEvent(it as AuthEvent) }

            screen().find("Create account")!!.clickTarget()!!.onClick!!.invoke()
            send()
            assertEquals(Mode.REGISTER, model.state.value.mode)
            tagged(screen(), "account.form.email")!!.onValueChange!!.invoke("writer@example.com"); send()
            tagged(screen(), "account.form.password")!!.onValueChange!!.invoke("correct horse battery"); send()
            tagged(screen(), "account.form.confirm")!!.onValueChange!!.invoke("correct horse battery"); send()
            tagged(screen(), "account.form.terms")!!.onClick!!.invoke(); send()
            tagged(screen(), "account.form.submit")!!.onClick!!.invoke(); send()
            await("registered") { !it.isLoading && it.target == Active }
            assertTrue(server.state.mailbox.containsKey("writer@example.com"))
        } finally {
            server.stop()
        }
    }
}
