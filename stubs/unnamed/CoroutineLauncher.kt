// CoroutineLauncher stands in for library statics that R8 merged into one class: kotlinx.coroutines' BuildersKt
// (launch$default, async$default, runBlocking), CoroutineScopeKt (CoroutineScope(context), cancel, coroutineScope),
// Compose's currentCompositeKeyHash, androidx.tracing's section label and CameraX's log-level check. Each forwards
// to the real library.
// The launch family takes the `$default` form: bit 1 of the mask leaves out the context, bit 2 the start mode.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

object CoroutineLauncher {
    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start

    /** launch$default */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        LaunchBuilders.a0(scope, contextOf(context, mask), startOf(start, mask), block, 0)

    /** launch$default, under the name other callers give it */
    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** launch$default, under the name other callers give it */
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** async$default */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchAsync(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> Any?)

    /** CoroutineScope(context) */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** CoroutineScope.cancel(cause) */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** runBlocking(block) on the calling thread */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /** coroutineScope(block): runs the block in a child scope and waits for its children */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withScope(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** currentCompositeKeyHash */
    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int = composer.T

    /** currentCompositeKeyHash, under the name other callers give it */
    @JvmStatic
    fun compositeKeyHash(composer: Composer): Int = composer.T

    /** Log.isLoggable(tag, level), as CameraX's logger asks it */
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)

    /** The trace section label, cut to the 127 characters a trace section may have. */
    @JvmStatic
    fun traceSection(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
