// Stand-in for the R8-merged statics of kotlin.ResultKt and kotlinx.coroutines (DelayKt.delay,
// BuildersKt.runBlocking/withContext) as the decompiled callers name them: each forwards to the
// real one; the calls that pass their continuation explicitly start the real suspend call on it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object Coroutines {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)

    @JvmStatic
    fun checkResult(result: Any?) = ResultSupport.throwOnFailure(result)

    /** kotlinx.coroutines.delay with the caller's continuation; COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(cast(continuation))

    /** A suspend call started on the caller's continuation: its result, or COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(cast(continuation))

    /** withContext with the caller's continuation. */
    @JvmStatic
    fun runInContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, cast<suspend CoroutineScope.() -> Any?>(block)) })
            .startCoroutineUninterceptedOrReturn(cast(continuation))

    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, cast<suspend CoroutineScope.() -> Any?>(block))

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, cast<suspend CoroutineScope.() -> Any?>(block))

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T

    /** The other version's dialog action row (LegalSheetContent kind 23), which nothing here builds. */
    @JvmStatic
    fun renderAction(action: DialogAction, onFirst: Consumer, onSecond: Consumer, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the other version's dialog action")

    /** TypefaceCompat's createFromFontInfo (TypefaceFactory.instance is this object): the first font's file, or null. */
    fun createFromFontInfo(context: android.content.Context, fonts: Array<FontEntry>, style: Int): android.graphics.Typeface? {
        val uri = fonts.firstOrNull()?.path ?: return null
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                android.graphics.Typeface.Builder(pfd.fileDescriptor).build()
            }
        } catch (e: Exception) {
            null
        }
    }
}
