package unnamed

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.server.ApiState
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Jobs 24 and 25 from the app's start: the settings' devices, the settings kept on a return to the app, sign out
 * everywhere, the device limit at sign-in; a scheduled deletion cancelled, a wrong deletion password's text.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: ActivityController<MainActivity>

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun all(text: String, node: LayoutNode = host.root): List<LayoutNode> =
        (if (node.text == text) listOf(node) else emptyList()) + node.children.flatMap { all(text, it) }

    /** A verified account with a phone signed in besides this device. */
    private fun account(email: String, phones: Int): ApiState.Account {
        val account = server.state.createAccount(email, "correct horse battery")
        account.emailVerified = true
        account.identities.add("password")
        repeat(phones) {
            val phone = ApiState.Device().apply { registration = JSONObject().put("name", "Pixel $it").put("platform", "android") }
            account.devices[phone.id] = phone
        }
        server.state.newSession(account)
        return account
    }

    private fun signIn(email: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.signIn(email)
    }

    @Test
    fun settingsListTheDevicesAndSignOutEverywhereEndsTheOtherSessions() {
        val account = account("owner@example.com", 1)
        signIn("owner@example.com")
        host.answerNotice()
        host.tap("tab.Settings")
        val phone = account.devices.keys.first()
        assertNotNull(host.waitFor("account.settings.device.$phone"))
        assertEquals(2, host.tagged("account.settings.devices")!!.children.size)
        // The user leaves the app and comes back: the account and its bootstrap (the quota used meanwhile) are read
        // again, and the settings stay shown.
        activity.pause().stop()
        account.usedBytes = 1L shl 30
        activity.start().resume()
        val store = (activity.get().application as MyWayApplication).container.accountStore.value
        host.waitUntil("the bootstrap read again") { store.catalogue.value?.bootstrap?.quota?.usedBytes == 1L shl 30 }
        assertNotNull(host.dump(), host.tagged("screen.Settings"))

        host.tap("account.settings.signout-all")
        host.waitUntil("the confirmation") { all("Sign out everywhere").size > 1 }
        all("Sign out everywhere").last().clickTarget()!!.onClick!!.invoke()
        assertEquals("Signed out on all devices", host.waitFor("account.signout.notice").text)
        assertTrue(server.state.sessionsByAccess.values.none { it.accountId == account.id })
    }

    @Test
    fun aSignInOverTheDeviceLimitShowsTheDevicesToRemove() {
        val account = account("full@example.com", ApiState.DEVICE_LIMIT)
        signIn("full@example.com")
        // The provisioning stage ("Setting up account") while the device is set up, then the card.
        host.waitUntil("the device-limit card") { host.waitFor("account.stage").text == "Device limit reached" }
        val phone = account.devices.keys.first()
        // The user removes a phone from the card, then continues: this device takes its place.
        host.waitFor("account.settings.device.$phone").children.last().clickTarget()!!.onClick!!.invoke()
        host.waitUntil("the removal") { host.tagged("account.settings.device.$phone") == null }
        host.tap("account.retry")
        host.answerNotice()
        host.waitFor("screen.Home")
        assertEquals(ApiState.DEVICE_LIMIT, account.devices.size)
        assertTrue(phone !in account.devices)
    }

    @Test
    fun aScheduledDeletionIsCancelledAndAWrongPasswordShowsItsText() {
        val account = account("leaving@example.com", 0)
        // Scheduled elsewhere (the website): the settings show the notice with its cancel.
        account.deletionScheduledAt = java.time.Instant.now().plusSeconds(86400).toString()
        signIn("leaving@example.com")
        host.answerNotice()
        host.tap("tab.Settings")
        host.tap("account.settings.cancel-deletion")
        host.waitUntil("the cancelled deletion") { account.deletionScheduledAt == null && host.tagged("account.settings.cancel-deletion") == null }

        host.tap("account.settings.delete")
        host.waitFor("account.delete.password").onValueChange!!.invoke("wrong horse battery")
        host.tap("account.delete.confirm")
        assertEquals("Could not delete account", host.waitFor("account.delete.error").text)
        assertTrue(server.state.accountsByEmail.containsKey("leaving@example.com"))
    }
}
