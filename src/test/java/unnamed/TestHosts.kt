package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.tunnel.LanbeMexService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Registers email through the app's account store and opens the link the API stand-in mailed:
 * the account is verified, its device set up and its servers installed, and VPN access opens.
 */
fun signUp(server: ApiServer, email: String): AccountStore {
    val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
    runBlocking {
        store.authenticate(Mode.REGISTER, email, "correct horse")
        store.verifyCode(server.state.mailbox.getValue(email))
    }
    return store
}

/** Android's part of the tunnel service: each intent the app sent LanbeMexService goes to one service, as the system delivers it. */
class TunnelHost {
    private val app = RuntimeEnvironment.getApplication()
    var service: ServiceController<LanbeMexService>? = null
    private var commands = 0

    /** Delivers the intent the app sent the service next (or the one given) and returns it; null when none was sent. */
    fun serve(next: Intent? = shadowOf(app).nextStartedService): Intent? {
        val intent = next ?: return null
        val running = service
        if (running == null) {
            service = Robolectric.buildService(LanbeMexService::class.java, intent).create().also { it.startCommand(0, ++commands) }
        } else {
            running.withIntent(intent).startCommand(0, ++commands)
        }
        return intent
    }

    /** Delivers intent (the notification's Stop, say) to the running service. */
    fun deliver(intent: Intent) {
        service!!.withIntent(intent).startCommand(0, ++commands)
    }

    /** A tunnel still up is stopped as the app stops it and the service goes, so the next test starts with none. */
    fun stop() {
        val running = service ?: return
        deliver(Intent(app, LanbeMexService::class.java).setAction(LanbeMexService.ACTION_STOP))
        val deadline = System.currentTimeMillis() + 10000L
        while (TunnelStatus.state.value != TunnelStatus.Disconnected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }
        running.destroy()
        service = null
    }
}

/** The node tagged tag in the tree under at. */
fun ComposeView.tagged(tag: String, at: LayoutNode = root): LayoutNode? {
    if (Modifier.describe(at.modifier).split(' ').contains("#$tag")) return at
    return at.children.firstNotNullOfOrNull { tagged(tag, it) }
}

/** Runs the main looper (and the API calls it waits on) until a node tagged tag is shown, and until done holds. */
fun ComposeView.waitFor(tag: String, done: (LayoutNode) -> Boolean = { true }): LayoutNode {
    val deadline = System.currentTimeMillis() + 20000L
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        recompose()
        tagged(tag)?.takeIf(done)?.let { return it }
        Thread.sleep(20L)
    }
    throw AssertionError("no #$tag in\n" + dump())
}

/** Clicks the node tagged tag once it shows. */
fun ComposeView.tap(tag: String) {
    (waitFor(tag).clickTarget().onClick as () -> Any?).invoke()
    recompose()
}

/**
 * The sign-in form's Register or Sign in tab with its password fields: once the API has answered, the password
 * method is offered beside the others; the tab and the method are each chosen once.
 */
fun ComposeView.passwordForm(register: Boolean) {
    waitFor("account.method.password")
    click(if (register) "Register" else "Sign in")
    recompose()
    tap("account.method.password")
    waitUntil("the password fields") { tagged("account.email") != null && (findNode("Create account") != null) == register }
}

private fun ComposeView.fillIn(email: String, password: String) {
    waitFor("account.email") { it.onValueChange!!.invoke(email); it.text == email }
    waitFor("account.password").onValueChange!!.invoke(password)
    recompose()
}

/**
 * Registers email on the sign-in form's Register tab, its terms accepted: Home (or the node tagged shows) shows the
 * account, not yet verified.
 */
@JvmOverloads
fun ComposeView.register(email: String, password: String = "correct horse battery", shows: String = "screen.Home") {
    passwordForm(true)
    fillIn(email, password)
    // The form keeps the terms accepted by an earlier registration on it.
    if (waitFor("account.terms").checked != true) tap("account.terms")
    tap("account.submit")
    waitFor(shows)
}

/** Signs email in on the sign-in form's Sign in tab with its password. */
fun ComposeView.signIn(email: String, password: String = "correct horse battery") {
    passwordForm(false)
    fillIn(email, password)
    tap("account.submit")
}

/**
 * Accepts the data notice a verified account meets, then continues past the free plan's ads notice, until the main
 * content shows: each answer is clicked once, and the next state is waited for.
 */
fun ComposeView.answerNotice() {
    waitFor("notice") { findNode("Accept") != null }
    click("Accept")
    waitUntil("the data notice's answer") { tagged("notice") == null || findNode("Continue") != null }
    if (tagged("notice") != null) {
        click("Continue")
        waitUntil("the main content") { tagged("notice") == null }
    }
}

/** Runs the main looper (and the API calls it waits on) until done holds. */
fun ComposeView.waitUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000L
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("no $what in\n" + dump())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        recompose()
        Thread.sleep(20L)
    }
}
