// Stand-in for kotlinx.coroutines' DelayKt as SuspendStateTask calls it: delay.
package unnamed

object CoroutineSupport {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
