package com.lanbemex.vpn

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the settings screen opens, as a user does it from the app's start with a registered account. Job 17: the
 * seventh tap on the settings card offers diagnostics; confirmed, the tunnel service gets the app's start and the
 * diagnostics screen shows the connection and the selection.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsEntriesTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: MainActivity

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
        (waitFor(tag).clickTarget()!!.onClick as Function0<*>).invoke()
        host.recompose()
    }

    /** The app started and an account registered on its sign-in form; Home shows. */
    private fun registered(email: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        waitFor("account.form")
        val deadline = System.currentTimeMillis() + 20000L
        while (tagged(host.root, "account.form.confirm") == null && System.currentTimeMillis() < deadline) {
            host.click("Register")
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20L)
        }
        for ((tag, text) in listOf("email" to email, "password" to "correct horse battery", "confirm" to "correct horse battery")) {
            waitFor("account.form.$tag").onValueChange!!.invoke(text)
        }
        click("account.form.terms")
        click("account.form.submit")
        waitFor("screen.Home")
    }

    @Test
    fun diagnosticsReachTheTunnelService() {
        registered("diagnostics@example.com")
        click("tab.Settings")
        waitFor("account.settings.screen")
        repeat(7) {
            (tagged(host.root, "account.settings.support")!!.find("Diagnostics")!!.clickTarget()!!.onClick as Function0<*>).invoke()
            host.recompose()
        }
        click("account.settings.diagnostics")
        host.click("Open")
        host.recompose()
        val start = shadowOf(activity.application).nextStartedService
        assertEquals(LanbeMexService::class.java.name, start?.component?.className)
        assertEquals("com.lanbemex.vpn.START", start!!.action)
        Robolectric.buildService(LanbeMexService::class.java, start).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("diagnostics")
        assertNotNull(host.dump(), host.findNode("Connection: Not connected"))
        assertNotNull(host.dump(), host.findNode("Selection: Best location"))
    }
}
