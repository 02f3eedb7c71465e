/*
 * Builds the problem report screen with the test's own state holders and callbacks, presses its
 * send node and checks what the screen and those holders show afterwards. The screen's submit
 * function blocks on the API service's problem report call, and any work the screen launches runs
 * in a scope whose parent job each test joins before recomposing. One test sends a padded
 * description and expects a receipt, while the other sends blanks and expects an invalid mark with
 * nothing sent.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The problem report screen composed on the Compose stand-in, sending through ApiServiceImpl to the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProblemReportScreenTest {
    private lateinit var server: ApiServer
    /**
     * Parent of every coroutine launched in scope, so a test can wait for its children and the
     * teardown can cancel them.
     */
    private val job = Job()
    private val scope = object : CoroutineScope {
        override val coroutineContext = job + Dispatchers.IO
    }
    /**
     * Each value handed to the screen's callbacks is appended here, so a test can check how often
     * each callback ran and with what.
     */
    private val sent = mutableListOf<Any?>()
    private val dismissed = mutableListOf<Any?>()

    /**
     * Wraps the library factory so every screen flag starts as a snapshot state that both the
     * screen and the assertions read.
     */
    private fun state(value: Any?) = StateFactory.mutableStateOf(value) as SnapshotMutableState
    private val isSending = state(false)
    private val isSuccess = state(false)
    private val errorShown = state(false)
    private val invalid = state(false)
    private val rateLimited = state(false)
    private val submitted = state(null)
    private val expanded = state(false)

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        // The job is cancelled before the server stops, so no launched send is left calling a
        // stopped server.
        job.cancel()
        server.stop()
    }

    private fun callback(into: MutableList<Any?>) = object : Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            into.add(value)
            return Unit
        }
    }

    private fun compose(description: String): Composer {
        // The remaining constructor arguments return null or do nothing, and the HTTP calls go
        // through the two plain OkHttp clients.
        val api = ApiServiceImpl(OkHttpClient(), { null }, {}, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null
        }, OkHttpClient())
        // The screen's submit function: the API's problem report call (run to its end on the caller's thread).
        val submit = object : Function2<Any?, Any?, Any?> {
            // The continuation argument is ignored, and runBlocking holds whichever thread calls
            // submit until the API replies.
            override fun invoke(report: Any?, continuation: Any?): Any? = runBlocking { api.submitProblemReport(report as ProblemReportRequest) }
        }
        val categories = ReportType.entries.map { CategoryOption(it) }
        val screen = ProblemReportScreen(
            AppColorsLocal.LIGHT, callback(dismissed), isSending, isSuccess, true, callback(mutableListOf()), false,
            categories[0], callback(sent), "1.0 (test)", ReportType.CONNECTION, description, "connected", scope, submit, submitted, expanded, categories, callback(mutableListOf()), errorShown, "Description", callback(mutableListOf()), invalid, rateLimited,
        )
        // With Dispatchers.Unconfined, the composer's work runs at once on the calling thread.
        val composer = Composer(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        composer.setContent { c, changed -> screen.invoke(c, changed) }
        return composer
    }

    /**
     * Depth-first search in child order: it returns the first node whose described modifier is
     * exactly "#tag", or null.
     */
    private fun tagged(node: LayoutNode, tag: String): LayoutNode? {
        if (Modifier.describe(node.modifier) == "#$tag") return node
        return node.children.firstNotNullOfOrNull { tagged(it, tag) }
    }

    @Test
    fun sendsTheReportAndShowsItsNumber() {
        val composer = compose("  The tunnel drops every few minutes  ")
        tagged(composer.rootNode, "problem-report.send")!!.onClick!!.invoke()
        // The children are copied before joining, so this waits for the send launched by the click
        // but not for anything started later.
        runBlocking { job.children.toList().joinAll() }
        composer.recompose()

        val tree = composer.rootNode.dump()
        assertTrue(tree, tree.contains("Report sent"))
        val receipt = sent.single() as ProblemReportReceipt
        // The number shown on the screen must be the one the receipt carried and the one the
        // screen stored.
        assertEquals(receipt.reportId, submitted.value)
        assertTrue(tree, tree.contains(receipt.reportId))
        assertFalse(isSending.value as Boolean)

        composer.rootNode.find("Done")!!.clickTarget()!!.onClick!!.invoke()
        // Pressing Done makes exactly one call to the dismiss callback, and that call passes true.
        assertEquals(listOf<Any?>(true), dismissed)
    }

    @Test
    fun aBlankDescriptionIsMarkedInvalidAndNotSent() {
        // A description made only of spaces counts as blank.
        val composer = compose("   ")
        tagged(composer.rootNode, "problem-report.send")!!.onClick!!.invoke()
        runBlocking { job.children.toList().joinAll() }
        composer.recompose()

        val tree = composer.rootNode.dump()
        assertTrue(tree, tree.contains("Description is invalid"))
        assertTrue(sent.isEmpty())
        // An invalid description is not shown as a send error.
        assertNull(tagged(composer.rootNode, "problem-report.error"))
    }
}
