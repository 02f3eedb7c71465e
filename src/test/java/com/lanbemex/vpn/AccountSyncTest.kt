package com.lanbemex.vpn

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppContainer
import unnamed.TunnelHost
import unnamed.answerNotice
import unnamed.signIn
import unnamed.waitFor

/**
 * What the app keeps in step with its backend, from the app's start with a verified account signed in on the
 * form: a connection Home's switch makes is reported (job 34); the signed origin config is verified and kept
 * (job 35); the installed server catalogue outlives a restart without the API (job 36).
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private lateinit var server: ApiServer
    private lateinit var host: ComposeView
    private val tunnel = TunnelHost()

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        tunnel.stop()
        server.stop()
    }

    private fun waitFor(tag: String, done: (LayoutNode) -> Boolean = { true }) = host.waitFor(tag, done)

    private fun click(tag: String) = (waitFor(tag).clickTarget().onClick as () -> Any?).invoke()

    /** MainActivity as Android starts it, showing its first screen. */
    private fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    /** The app started, the server's verified account email signed in on the form and the data notice answered: Home shows. */
    private fun signIn(email: String) {
        server.state.createAccount(email, "correct horse battery").emailVerified = true
        start()
        host.signIn(email)
        host.answerNotice()
        waitFor("signal-primary")
    }

    @Test
    fun aConnectionFromHomesSwitchIsReported() {
        signIn("outcome@example.com")
        ShadowVpnService.setPrepareResult(null)
        click("signal-primary")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("signal-primary") { app.peekNextStartedService() != null }
        // Android hands the app's START to the tunnel service, which brings the tunnel up
        assertEquals("com.lanbemex.vpn.START", tunnel.serve()!!.action)
        waitFor("signal-primary") { synchronized(server.state) { server.state.outcomes.isNotEmpty() } }
        tunnel.stop()
        val outcome = synchronized(server.state) { server.state.outcomes.single() }
        assertEquals("connected", outcome.getString("result"))
        assertEquals("one", outcome.getString("attempts"))
    }

    @Test
    fun aSignedOriginConfigIsVerifiedAndKeptAcrossARestart() {
        // The network (the host's part): the built-in origin https://127.0.0.1 (port 443, so the backups join it)
        // is reached through a proxy that tunnels every connection to the stand-in.
        val proxy = tunnel(server.server.address.port)
        val settings = mapOf(
            "myway.api.origin" to "https://127.0.0.1", "https.proxyHost" to "127.0.0.1",
            "https.proxyPort" to proxy.localPort.toString(), "http.nonProxyHosts" to ""
        )
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            signIn("origins@example.com")
            val api = (RuntimeEnvironment.getApplication() as MyWayApplication).container.api.value
            // the stand-in's config names the origin it was reached at
            assertEquals(listOf("https://127.0.0.1/"), api.origins.map { it.toString() })
            // A restart reads the kept config back and verifies it again with the setting's key.
            val restarted = AppContainer(RuntimeEnvironment.getApplication()).api.value
            assertEquals(1L, restarted.originConfig!!.revision)
            assertEquals(listOf("https://127.0.0.1/"), restarted.origins.map { it.toString() })
        } finally {
            settings.keys.forEach { System.clearProperty(it) }
            server.applySettings()
            proxy.close()
        }
    }

    /** A proxy on this machine that answers each CONNECT by tunnelling it to port. */
    private fun tunnel(port: Int): ServerSocket {
        val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                val client = runCatching { listener.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    val input = client.getInputStream()
                    var head = ""
                    while (!head.endsWith("\r\n\r\n")) head += input.read().takeIf { it >= 0 }?.toChar() ?: return@thread
                    val upstream = Socket(InetAddress.getLoopbackAddress(), port)
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                    thread(isDaemon = true) { runCatching { upstream.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
                    runCatching { input.copyTo(upstream.getOutputStream()) }
                    upstream.close()
                }
            }
        }
        return listener
    }

    @Test
    fun anOfflineRestartListsTheKeptServers() {
        signIn("offline@example.com")
        click("tab.ServerList")
        assertNotNull(host.dump(), waitFor("screen.ServerList") { host.findNode("DE hysteria2") != null })
        // The API goes away; the app's process starts again and shows the servers it kept.
        server.stop()
        (RuntimeEnvironment.getApplication() as MyWayApplication).onCreate()
        start()
        click("tab.ServerList")
        assertNotNull(host.dump(), waitFor("screen.ServerList") { host.findNode("DE hysteria2") != null })
    }
}
