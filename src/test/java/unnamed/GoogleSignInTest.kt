package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun theGoogleButtonShowsWhyItCannotSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Offered as the server's capabilities say (google_sign_in).
        (host.waitFor("account.provider").onClick as () -> Any?).invoke()
        assertEquals("Google sign-in is not configured", host.waitFor("account.entry.error").text)
        assertEquals(0, server.state.sessionsByAccess.size)
    }
}
