// Stand-in for kotlinx.coroutines' CoroutineContext.isActive (JobKt.isActive as compiled code calls it): the real
// extension.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object JobState {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
