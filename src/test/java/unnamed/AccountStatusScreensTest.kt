package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        if (Modifier.describe(node.modifier).split(' ').contains("#$tag")) return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    @Test
    fun registerFormShowsItsFeedbackAndSendsItsEvents() {
        val root = compose(AccountUiState(mode = Mode.REGISTER, email = "a@b.c", error = "account.feedback.terms_required"))
        val tree = root.dump()
        assertTrue(tree, tree.contains("Accept the terms to continue"))
        assertNotNull(tree, tagged(root, "account.terms"))

        tagged(root, "account.email")!!.onValueChange!!.invoke("x@y.z")
        tagged(root, "account.submit")!!.onClick!!.invoke()
        root.find("Sign in")!!.clickTarget()!!.onClick!!.invoke()
        assertEquals(listOf(EmailChanged("x@y.z"), Submit, ModeChanged(Mode.SIGN_IN)), events)
    }

    @Test
    fun aCancellableStepShowsOnlyCancelAndTheSessionStepItsWait() {
        val cancellable = compose(AccountUiState(canCancel = true))
        assertEquals(null, tagged(cancellable, "account.submit"))
        cancellable.find("Cancel")!!.clickTarget()!!.onClick!!.invoke()
        assertEquals(listOf<Any?>(Back), events)

        val preparing = compose(AccountUiState(sync = FlowUiState(status = "running")))
        val tree = preparing.dump()
        assertEquals(null, tagged(preparing, "account.submit"))
        assertTrue(tree, tree.contains("Progress"))
    }
}
