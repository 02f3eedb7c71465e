package com.lanbemex.vpn

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.answerNotice
import unnamed.register
import unnamed.tagged
import unnamed.waitFor

/**
 * What the settings screen opens, as a user does it from the app's start with a registered account: the routing
 * screen (job 6) and diagnostics (job 17).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsEntriesTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    private val tunnel = TunnelHost()

    @After
    fun stopServer() {
        tunnel.stop()
        server.stop()
    }

    private fun click(tag: String) {
        (host.waitFor(tag).clickTarget()!!.onClick as Function0<*>).invoke()
        host.recompose()
    }

    /** The app started and an account registered on its sign-in form; Home shows. */
    private fun registered(email: String) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        host.register(email)
    }

    /**
     * Job 17: the seventh tap on the settings card offers diagnostics; confirmed, the tunnel service gets the app's
     * start and the diagnostics screen shows the connection and the selection.
     */
    @Test
    fun diagnosticsReachTheTunnelService() {
        registered("diagnostics@example.com")
        click("tab.Settings")
        host.waitFor("account.settings.screen")
        repeat(7) {
            (host.tagged("account.settings.support")!!.find("Diagnostics")!!.clickTarget()!!.onClick as Function0<*>).invoke()
            host.recompose()
        }
        click("account.settings.diagnostics")
        host.click("Open")
        host.recompose()
        val start = tunnel.serve()
        assertEquals(LanbeMexService::class.java.name, start?.component?.className)
        assertEquals("com.lanbemex.vpn.START", start!!.action)
        shadowOf(Looper.getMainLooper()).idle()
        host.waitFor("diagnostics")
        assertNotNull(host.dump(), host.findNode("Connection: Not connected"))
        assertNotNull(host.dump(), host.findNode("Selection: Best location"))
    }

    /**
     * Job 6: with the tunnel up, the routing entry opens the filter screen; a service, an app (a launcher app on the
     * device) and a typed domain ("not a domain" refused) saved reach the core's routing journal and the running
     * tunnel's rules plan, which sends each through the server or direct as the mode says; a service's deep check
     * offers its domains, which the template's confirm takes in; a second save gives the tunnel its own rules alone
     * and the journal the services the screen counts; back shows Settings again.
     */
    @Test
    fun savedRoutingReachesTheCoreAndTheTunnel() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        for (launcher in listOf(ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity"),
                ComponentName("org.example.news", "org.example.news.Main"))) {
            shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
            shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        registered("routing@example.com")
        // the mail's verification link, opened
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.origin + "/verify/" + server.state.mailbox["routing@example.com"])))
        host.answerNotice()
        // Home's switch, the VPN consent given: the tunnel service starts from the app's intent and brings the tunnel up
        ShadowVpnService.setPrepareResult(null)
        click("signal-primary")
        await("the app's start") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(host.dump(), "com.lanbemex.vpn.START", tunnel.serve()?.action)
        await("the tunnel is up") { app.container.tunnelRuns.current != null && TunnelStatus.state.value == TunnelStatus.Started }
        val plainRun = app.container.tunnelRuns.current

        click("tab.Settings")
        host.waitFor("account.settings.screen")
        host.click("Split tunnelling")
        click("filter.mode.include")
        host.click("Saved services")
        click("filter.service.youtube.sites")
        click("filter.app.org.telegram.messenger")
        // a service's deep check: its domains are offered, the template's confirm takes them in as rules
        click("filter.service.gosuslugi")
        host.waitFor("filter.template.gosuslugi")
        host.click("Select shown")
        host.waitFor("filter.domain.gosuslugi.ru")
        // text that is no domain is refused and stays in the editor; a domain is added as a rule
        host.waitFor("filter.editor").onValueChange!!.invoke("not a domain")
        click("filter.editor.add")
        await("the refusal") { host.tagged("filter.domain.not a domain") == null && host.dump().contains("not a domain") }
        host.waitFor("filter.editor").onValueChange!!.invoke(" Example.COM ")
        click("filter.editor.add")
        host.waitFor("filter.domain.example.com")
        click("filter.save")

        val journal = File(app.filesDir, "routing-journal/journal.json")
        await("the journal commits the saved policy") {
            journal.exists() && JSONObject(journal.readText()).optJSONObject("active")?.optString("policy").orEmpty().contains("example.com")
        }
        val policy = JSONObject(JSONObject(journal.readText()).getJSONObject("active").getString("policy"))
        assertEquals("include", policy.getString("mode"))
        val included = policy.getJSONObject("include").toString()
        for (saved in listOf("youtube", "org.telegram.messenger", "example.com", "gosuslugi.ru")) {
            assertTrue("$saved in $included", included.contains(saved))
        }
        await("the tunnel runs the plan") { app.container.tunnelRuns.current.let { it !== plainRun && it?.rulesPlan != null } }
        // include mode: what was selected goes through the server's outbound, the rest direct
        var route = JSONObject(app.container.tunnelRuns.current!!.rulesPlan!!.config).getJSONObject("route")
        assertEquals(route.toString(), "direct", route.getString("final"))
        for ((field, value) in listOf("rule_set" to "myway-service-youtube", "package_name" to "org.telegram.messenger", "domain_suffix" to "example.com")) {
            assertEquals("$value in $route", "proxy", sends(route, field, value))
        }
        // a second save while the same tunnel stays up (YouTube's facet off, a second app, another domain) gives
        // the journal and the tunnel that save's rules alone
        val firstPlan = app.container.tunnelRuns.current
        click("filter.service.youtube.sites")
        click("filter.app.org.example.news")
        host.waitFor("filter.editor").onValueChange!!.invoke("news.example.net")
        click("filter.editor.add")
        host.waitFor("filter.domain.news.example.net")
        click("filter.save")
        await("the journal commits the second save") {
            JSONObject(journal.readText()).optJSONObject("active")?.optString("policy").orEmpty().contains("news.example.net")
        }
        // the journal's services are the ones the screen counts
        val services = JSONObject(JSONObject(journal.readText()).getJSONObject("active").getString("policy"))
            .getJSONObject("include").optJSONArray("selected_service_ids") ?: JSONArray()
        assertTrue(services.toString(), !services.toString().contains("youtube"))
        assertNotNull(host.dump(), host.findNode("Services \u00b7 " + services.length()))
        await("the tunnel runs the second plan") { app.container.tunnelRuns.current.let { it !== firstPlan && it?.rulesPlan != null } }
        route = JSONObject(app.container.tunnelRuns.current!!.rulesPlan!!.config).getJSONObject("route")
        assertEquals(route.toString(), "direct", route.getString("final"))
        for ((field, value) in listOf("package_name" to "org.telegram.messenger", "package_name" to "org.example.news",
                "domain_suffix" to "news.example.net", "domain_suffix" to "example.com", "rule_set" to "myway-service-youtube")) {
            assertEquals("$value in $route", if (value == "myway-service-youtube") "direct" else "proxy", sends(route, field, value))
        }

        host.click("Back")
        host.waitFor("screen.Settings")
    }

    /** The outbound the route's first rule naming the value in that field sends it to, else the route's final. */
    private fun sends(route: JSONObject, field: String, value: String): String {
        val rules = route.getJSONArray("rules")
        for (i in 0 until rules.length()) {
            val named = rules.getJSONObject(i).optJSONArray(field) ?: continue
            if ((0 until named.length()).any { named.getString(it) == value }) return rules.getJSONObject(i).getString("outbound")
        }
        return route.getString("final")
    }

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000L
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting: $what\n" + host.dump())
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            host.recompose()
            Thread.sleep(20L)
        }
    }
}
