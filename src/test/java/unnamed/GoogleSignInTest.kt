package unnamed

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 20 from the app's start: the form's Google button, which this build (no client id) answers "not configured". */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.describe(node.modifier).split(' ').contains("#$tag")) return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    private fun waitFor(host: ComposeView, tag: String): LayoutNode {
        val deadline = System.currentTimeMillis() + 20000L
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            host.recompose()
            tagged(host.root, tag)?.let { return it }
            Thread.sleep(20L)
        }
        throw AssertionError("no #$tag in\n" + host.dump())
    }

    @Test
    fun theGoogleButtonShowsWhyItCannotSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Offered as the server's capabilities say (google_sign_in).
        (waitFor(host, "account.provider").onClick as () -> Any?).invoke()
        assertEquals("Google sign-in is not configured", waitFor(host, "account.entry.error").text)
        assertEquals(0, server.state.sessionsByAccess.size)
    }
}
