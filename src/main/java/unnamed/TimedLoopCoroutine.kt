/*
 * One overload passes the seconds and function to the owner's state; the other repeatedly submits
 * a TimedStep with the context's cadence while L(this) stays true.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runTimedLoop(
  owner: DataStoreOwner,
  totalSeconds: Float,
  fn: os,
) {
  (owner.state as hs).c(totalSeconds, fn)
}

internal suspend fun CoroutineScope.runTimedLoop(holder: TargetHolder) {
  val cadence = FrameTiming.cadenceOf(coroutineContext)
  while (CoroutineComposeHelpers.L(this)) {
    ComposeUnitHelpers.k(coroutineContext).a(TimedStep(cadence, 2, holder))
  }
}
