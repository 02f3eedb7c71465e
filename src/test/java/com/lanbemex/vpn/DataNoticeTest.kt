package com.lanbemex.vpn

import android.content.Intent
import android.view.ViewGroup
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.passwordForm
import unnamed.signIn
import unnamed.waitFor

/**
 * Job 26 from the app's start: the register form's terms open in the browser; a verified account signed in
 * meets the data notice, and its answers (accept, then continue past the free plan's ads notice) reach the
 * API's consents. Job 28: a change of the system's language recreates the screen in that language.
 */
@RunWith(RobolectricTestRunner::class)
class DataNoticeTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
        server.state.createAccount("user@example.com", "correct horse battery")
        // The user opened the verification link: the sign-in registers this device.
        server.state.accountsByEmail["user@example.com"]!!.emailVerified = true
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper (and the API calls it waits on) until text is shown. */
    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 20000L
        while (host.findNode(text) == null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no \"$text\" in\n" + host.dump())
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            host.recompose()
            Thread.sleep(20L)
        }
    }

    private fun start(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        host = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return controller
    }

    @Test
    fun termsOpenFromTheRegisterFormAndTheAnswersReachTheApi() {
        val activity = start(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        host.passwordForm(register = true)
        host.click("Terms of service")
        val browser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString, browser.dataString!!.endsWith("/offer?lang=en"))

        host.signIn("user@example.com")
        waitFor("Accept")
        host.click("Accept")
        waitFor("The free plan shows ads. Premium removes them.")
        host.click("Continue")
        host.waitFor("signal-primary")
        val consents = server.state.accountsByEmail["user@example.com"]!!.consents
        assertEquals("accepted", consents["vpn_data"]!!.getString("decision"))
        assertEquals("acknowledged", consents["free_ads"]!!.getString("decision"))
    }

    @Test
    fun aLanguageChangeShowsTheNoticeInThatLanguage() {
        val controller = start(Robolectric.buildActivity(MainActivity::class.java).setup())
        host.signIn("user@example.com")
        waitFor("Accept")
        RuntimeEnvironment.setQualifiers("+ru")
        start(controller.configurationChange())
        waitFor("MyWay направляет трафик устройства через свои VPN-серверы. Для работы сервиса хранятся ваш аккаунт, " +
            "устройства, серверы подключения, время подключений и объём трафика; посещаемые сайты не записываются.")
        host.click("Accept")
        waitFor("В бесплатном плане показывается реклама. Premium её отключает.")
        assertEquals("vpn_data-ru", server.state.accountsByEmail["user@example.com"]!!.consents["vpn_data"]!!.getString("document_id"))
    }
}
