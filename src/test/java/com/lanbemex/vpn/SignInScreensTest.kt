package com.lanbemex.vpn

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import unnamed.AppContainer
import unnamed.answerNotice
import unnamed.register
import unnamed.signIn
import unnamed.tagged
import unnamed.waitFor
import unnamed.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 18 and 24 as a user goes through them from the app's start: the sign-in screen's form
 * registers an account and the signed-in content (home) follows; the settings screen signs out, and
 * the form signs in again with the password, on Home again; another account registers after it, on Home too.
 * Job 29: a verified account's settings offer Premium, the plan button
 * opens the premium screen with the store's three plans, each under its own title, and Buy starts the store's purchase flow, which the billing
 * stand-in closes unpaid: the account stays free; Restore purchase finds none.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    // What the app's coroutines left uncaught (on a device, each would end the app).
    private val uncaught = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
    }

    @After
    fun stopServer() {
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun waitFor(tag: String) = host.waitFor(tag)

    private fun tagged(node: LayoutNode, tag: String) = host.tagged(tag, node)

    private fun click(tag: String) {
        (waitFor(tag).onClick as Function0<*>).invoke()
        host.recompose()
    }

    private fun type(tag: String, text: String) {
        waitFor(tag).onValueChange!!.invoke(text)
        host.recompose()
    }

    @Test
    fun registerReachesHomeAndSignOutLeadsBackToTheForm() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The form takes input once the store has loaded the (absent) account: until then a tab click is dropped.
        host.register("user@example.com")
        assertNotNull(server.state.accountsByEmail["user@example.com"])

        click("tab.Settings")
        assertEquals("user@example.com", waitFor("account.settings.email").text)
        click("account.settings.signout")
        waitFor("account.method.password")
        // The form shows at once; the session's revocation reaches the server on its own call.
        val revoked = System.currentTimeMillis() + 20000L
        while (server.state.sessionsByAccess.isNotEmpty() && System.currentTimeMillis() < revoked) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20L)
        }
        assertEquals(0, server.state.sessionsByAccess.size)

        // Verified meanwhile: the sign-in sets the device up (registered, the bootstrap's servers listed) and opens
        // on Home (not on the Settings it was signed out from) with the data notice this device's registration brings.
        server.state.accountsByEmail["user@example.com"]!!.emailVerified = true
        host.signIn("user@example.com")
        host.answerNotice()
        waitFor("screen.Home")
        assertEquals(1, server.state.accountsByEmail["user@example.com"]!!.devices.size)
        click("tab.ServerList")
        assertNotNull(host.dump(), host.findNode("DE hysteria2"))

        // A restart with the stored session: the account store loads the account and installs its catalogue again,
        // without registering the device a second time (the stand-in marks a device registered again as seen).
        val restarted = AppContainer(activity.application)
        runBlocking { restarted.accountStore.value.checkConnection() }
        val loaded = System.currentTimeMillis() + 20000L
        while (restarted.catalogStore.catalog.value.servers.isEmpty() && System.currentTimeMillis() < loaded) Thread.sleep(20L)
        assertTrue(restarted.catalogStore.catalog.value.servers.any { it.name == "DE hysteria2" })
        val device = server.state.accountsByEmail["user@example.com"]!!.devices.values.single()
        assertNull(device.lastSeenAt)

        // Signing out of the registered device removes it from the account.
        click("tab.Settings")
        click("account.settings.signout")
        val removed = System.currentTimeMillis() + 20000L
        while (server.state.accountsByEmail["user@example.com"]!!.devices.isNotEmpty() && System.currentTimeMillis() < removed) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20L)
        }
        assertEquals(0, server.state.accountsByEmail["user@example.com"]!!.devices.size)

        // Another account registers on the form after the sign-out from Settings: it opens on Home (not on Settings)
        // under her data notice; answered, Home shows, and her link sets her device up.
        host.register("rita@example.com", shows = "notice")
        host.answerNotice()
        waitFor("screen.Home")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.origin + "/verify/" + server.state.mailbox["rita@example.com"])))
        host.waitUntil("rita's device") { server.state.accountsByEmail["rita@example.com"]!!.devices.size == 1 }
        waitFor("screen.Home")
    }

    /** Job 19: the e-mail code sign-in the form offers (quick auth): a wrong code is refused, the mailed one signs in. */
    @Test
    fun emailCodeSignsInWithTheMailedCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        waitFor("account.quick.start")
        val deadline = System.currentTimeMillis() + 20000L
        while (waitFor("account.quick.email").text != "quick@example.com" && System.currentTimeMillis() < deadline) {
            type("account.quick.email", "quick@example.com")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        click("account.quick.start")
        waitFor("account.quick.display-code")
        // Cancel returns to the form, and the flow is cancelled on the server too.
        click("account.quick.cancel")
        waitFor("account.quick.start")
        host.waitUntil("the flow's cancellation") { server.state.flows.isEmpty() }
        click("account.quick.start")
        waitFor("account.quick.display-code")
        val mailed = server.state.mailbox["quick@example.com"]!!
        type("account.quick.code", if (mailed == "000000") "111111" else "000000")
        click("account.quick.submit")
        assertEquals("Code rejected", waitFor("account.quick.message").text)
        type("account.quick.code", mailed)
        click("account.quick.submit")
        // The new account's session sets the device up as a password sign-in does: registered, the notice, the servers.
        host.answerNotice()
        waitFor("screen.Home")
        assertTrue(server.state.accountsByEmail["quick@example.com"]!!.emailVerified)
        assertEquals(1, server.state.accountsByEmail["quick@example.com"]!!.devices.size)
        click("tab.ServerList")
        assertNotNull(host.dump(), host.findNode("DE hysteria2"))
    }

    /** Job 21: "Forgot password" mails the reset link, says where it went and holds the next one back for its cooldown. */
    @Test
    fun forgotPasswordSendsTheLinkAndWaitsItsCooldown() {
        server.state.createAccount("user@example.com", "correct horse battery")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val deadline = System.currentTimeMillis() + 20000L
        while (tagged(host.root, "account.recovery") == null && System.currentTimeMillis() < deadline) {
            click("account.method.password")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        click("account.recovery")
        assertEquals("Forgot password", waitFor("account.stage").text)
        type("account.email", "user@example.com")
        click("account.submit")
        while (waitFor("account.stage").text != "Check your email" && System.currentTimeMillis() < deadline) Thread.sleep(20L)
        assertNotNull(host.dump(), host.findNode("Reset link sent to user@example.com"))
        assertTrue(server.state.mailbox.containsKey("user@example.com"))
        // The next link waits out the cooldown the first one armed.
        val resend = waitFor("account.resend")
        assertTrue(resend.children[0].text!!.matches(Regex("[01]:[0-5][0-9]")))
        assertEquals(false, resend.enabled)
    }

    @Test
    fun wrongPasswordShowsTheFormsError() {
        server.state.createAccount("user@example.com", "correct horse battery")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        waitFor("account.method.password")
        // Until the store has loaded the (absent) account the form drops input: type until it takes it.
        val deadline = System.currentTimeMillis() + 20000L
        while (tagged(host.root, "account.email") == null && System.currentTimeMillis() < deadline) {
            click("account.method.password")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        while (waitFor("account.email").text != "user@example.com" && System.currentTimeMillis() < deadline) {
            type("account.email", "user@example.com")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        type("account.password", "wrong horse battery")
        click("account.submit")
        assertEquals("Wrong email or password", waitFor("account.entry.error").text)
        assertEquals(0, server.state.sessionsByAccess.size)
    }

    @Test
    fun buyFromSettingsReachesTheStoreAndTheAccountStaysFree() {
        // An account verified elsewhere signs in: the session is Verified.
        server.state.createAccount("user@example.com", "correct horse battery").emailVerified = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.signIn("user@example.com")
        host.answerNotice()
        click("tab.Settings")

        assertEquals("Buy Premium", waitFor("account.settings.plan").children[0].text)
        click("account.settings.plan")
        waitFor("account.premium.screen")
        // the free plan's line compares the bootstrap's quota (job 31); each of the store's plans is offered under its own title
        assertNotNull(host.dump(), host.findNode("Free plan: 10 GB"))
        for (title in listOf("Premium monthly", "Premium for 6 months", "Premium yearly")) assertNotNull(host.dump(), host.findNode(title))
        click("account.premium.buy")
        repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); host.recompose() }
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("premium.yearly closed unpaid") })
        // Restore purchase: the store holds none for the account, and the screen says so.
        assertNull(host.findNode("No purchase found"))
        click("account.premium.restore")
        host.waitUntil("the restore's answer") { host.findNode("No purchase found") != null }
        assertEquals("free", server.state.accountsByEmail["user@example.com"]!!.plan)
        assertEquals("free", waitFor("account.settings.plan-name").text)
    }
}
