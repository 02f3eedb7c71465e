package com.lanbemex.vpn

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 29 through the screens: a verified account's settings offer Premium, the plan button opens the premium screen
 * with the store's products, and Buy starts the store's purchase flow, which the billing stand-in closes unpaid: the
 * account stays free.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun waitFor(tag: String): LayoutNode {
        val deadline = System.currentTimeMillis() + 20000L
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            host.recompose()
            tagged(host.root, tag)?.let { return it }
            Thread.sleep(20L)
        }
        throw AssertionError("no #$tag in\n" + host.dump())
    }

    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.Companion.describe(node.modifier).split(' ').contains("#$tag")) return node
        for (child in node.children) tagged(child, tag)?.let { return it }
        return null
    }

    private fun click(tag: String) {
        (waitFor(tag).onClick as Function0<*>).invoke()
        host.recompose()
    }

    private fun type(tag: String, text: String) {
        waitFor(tag).onValueChange!!.invoke(text)
        host.recompose()
    }

    @Test
    fun buyFromSettingsReachesTheStoreAndTheAccountStaysFree() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        waitFor("account.form")
        val deadline = System.currentTimeMillis() + 20000L
        while (tagged(host.root, "account.form.confirm") == null && System.currentTimeMillis() < deadline) {
            host.click("Register")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20L)
        }
        type("account.form.email", "user@example.com")
        type("account.form.password", "correct horse battery")
        type("account.form.confirm", "correct horse battery")
        click("account.form.terms")
        click("account.form.submit")
        waitFor("screen.Home")
        // The user opens the verification link elsewhere, then signs in again: the session is Verified.
        server.state.accountsByEmail["user@example.com"]!!.emailVerified = true
        click("tab.Settings")
        click("account.settings.signout")
        waitFor("account.form")
        host.click("Sign in")
        type("account.form.password", "correct horse battery")
        click("account.form.submit")

        assertEquals("Buy Premium", waitFor("account.settings.plan").children[0].text)
        click("account.settings.plan")
        waitFor("account.premium.screen")
        click("account.premium.buy")
        repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); host.recompose() }
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("premium.yearly closed unpaid") })
        assertEquals("free", server.state.accountsByEmail["user@example.com"]!!.plan)
        assertEquals("free", waitFor("account.settings.plan-name").text)
    }
}
