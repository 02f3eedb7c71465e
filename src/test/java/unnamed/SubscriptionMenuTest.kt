package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The subscription row's more-actions button (SubscriptionMenuKt) composed on the Compose stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionMenuTest {
    private fun compose(state: MenuState): LayoutNode {
        val composer = Composer(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined + EmptyCoroutineContext)
        val onAction = object : Consumer {
            override fun invoke(action: Any?): Any? = Unit
        }
        composer.setContent { c, _ ->
            SubscriptionMenuKt.MoreActionsButton(state, onAction, Modifier, c as Composer, 0)
            Unit
        }
        return composer.rootNode
    }

    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.describe(node.modifier) == "#$tag") return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    @Test
    fun theExpandedMenuShowsItsActions() {
        val closed = compose(MenuState(false, null))
        assertNotNull(closed.dump(), tagged(closed, "home.subscription.menu"))
        assertFalse(closed.dump(), closed.dump().contains("Popup"))

        val open = compose(MenuState(true, null))
        val tree = open.dump()
        assertTrue(tree, tree.contains("Popup"))
        val context = RuntimeEnvironment.getApplication()
        for (id in listOf(com.lanbemex.vpn.R.string.subscription_menu_refresh, com.lanbemex.vpn.R.string.subscription_menu_copy_url,
                com.lanbemex.vpn.R.string.subscription_menu_delete)) {
            assertTrue(tree, tree.contains(context.getString(id)))
        }
    }
}
