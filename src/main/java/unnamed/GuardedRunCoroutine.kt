/*
 * Claims the slot with a fresh token, runs the job, then clears the slot only if it still holds
 * that token.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.guardedRunCoroutine(
  mode: AnimationMode,
  slot: ClaimSlot,
  job: ReportJob,
  block: Block,
): Any? {
  val session = coroutineContext.get(kotlinx.coroutines.Job)!! as SessionElement
  val token = SlotToken(mode, session)
  ClaimSlot.claim(slot, token)
  val mutex = slot.mutex
  mutex.d()
  try {
    try {
      return job(block)
    } finally {
      // Only clear the slot while it still holds this token.
      slot.current.compareAndSet(token, null)
    }
  } finally {
    // Runs last, even when the job throws.
    mutex.i(null)
  }
}
