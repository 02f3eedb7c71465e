package unnamed

import android.content.Intent
import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import mobile.Mobile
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
import org.robolectric.shadows.ShadowVpnService

/**
 * Job 6: a routing service toggled in the app's routing draft is committed to the core's routing
 * journal (the Go-core stand-in) and the tunnel service runs the committed policy.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingManagerTest {
    private lateinit var server: ServerSocket

    @Before
    fun startServer() {
        server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        Thread {
            while (!server.isClosed) {
                runCatching { server.accept().use { } }
            }
        }.apply { isDaemon = true }.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun toggledServiceIsCommittedAndRunByTheTunnel() {
        val application = RuntimeEnvironment.getApplication()
        val container = (application as MyWayApplication).container
        val profile = "{\"protocol\":\"vless\",\"address\":\"127.0.0.1\",\"port\":" + server.localPort +
            ",\"uuid\":\"00000000-0000-0000-0000-000000000001\"}"
        val config = Mobile.buildConfig(profile, Mobile.defaultOptionsJSON())
        ShadowVpnService.setPrepareResult(null)
        val start = Intent(application, LanbeMexService::class.java)
            .setAction("com.lanbemex.vpn.START")
            .putExtra(LanbeMexService.EXTRA_CONFIG, config)
        val controller = Robolectric.buildService(LanbeMexService::class.java, start).create()
        controller.startCommand(0, 1)
        await("the tunnel is started") { TunnelStatus.state.value == TunnelStatus.Started }
        val plainRun = container.tunnelRuns.current!!
        // The live tunnel service granted routing access for a session of its own.
        val access = container.routing().access
        assertTrue(access.granted.value)
        assertTrue(access.isCurrent(access.currentSession()!!))

        // The user picks "only selected services through the VPN" and toggles one on.
        val routing = container.routing()
        routing.setMode("include")
        routing.toggleService("youtube", true)
        assertEquals("each stored change raises the revision", "2", routing.policy().revision)

        var result: Result<Unit>? = null
        val applying = Thread { result = runBlocking { routing.apply() } }
        applying.start()
        await("the routing apply finishes") { !applying.isAlive }
        assertTrue("apply: $result", result!!.isSuccess)

        // The core's journal holds the committed policy and its receipt.
        val journal = JSONObject(File(application.filesDir, "routing-journal/journal.json").readText())
        val active = journal.getJSONObject("active")
        val policy = JSONObject(active.getString("policy"))
        assertEquals("include", policy.getString("mode"))
        assertEquals("youtube", policy.getJSONObject("include").getJSONArray("selected_service_ids").getString(0))
        assertEquals("committed", active.getJSONObject("receipt").getString("state"))
        assertEquals(routing.policy().revision, active.getJSONObject("receipt").getString("revision"))

        // The tunnel service runs it: a new run carries the prepared policy with the service's route.
        val routedRun = container.tunnelRuns.current!!
        assertTrue(routedRun !== plainRun)
        val plan = routedRun.rulesPlan
        assertNotNull("the routed run carries the prepared policy", plan)
        plan!!
        val route = JSONObject(plan.config).getJSONObject("route")
        assertEquals("direct", route.getString("final"))
        assertTrue(route.getJSONArray("rules").toString().contains("myway-service-youtube"))
        assertEquals(active.getJSONObject("plan").getString("hash"), plan.policy.policyHash())
        await("the routed run is the tunnel's") {
            container.routingServices().current.get()?.activePeer?.get()?.owner?.run === routedRun &&
                TunnelStatus.state.value == TunnelStatus.Started
        }
    }

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("timed out waiting: $what (status ${TunnelStatus.state.value})")
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
