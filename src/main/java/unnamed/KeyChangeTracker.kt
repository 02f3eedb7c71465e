/*
 * Keeps a state flow holding the quota clock snapshot for the current key, rebuilt through
 * HomeQuotaRules.rollsAtFor and the injected clock whenever the key changes. switchKey sets the
 * key and then re-reads the snapshot every 250 ms while the clock is pending, stopping early if
 * another switch has replaced the key. notifyOnce calls onChanged at most once per key, and only
 * once the clock is idle.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class KeyChangeTracker(
  key: String,
  val clock: () -> Instant,
  val onChanged: () -> Unit,
) {
  var notified = false
  val debounceDelay: suspend (Long) -> Unit = { delay(it) }
  var currentKey = key
  val stateFlow = MutableStateFlow(
    HomeQuotaClockSnapshot(currentKey, HomeQuotaRules.rollsAtFor(currentKey, clock()))
  )
  val lastActivity = ActivityStamp(0L)

  fun notifyOnce(allowed: Boolean) {
    if (allowed && !notified && stateFlow.value.clock == ClockIdle) {
      notified = true
      onChanged()
    }
  }

  fun updateKey(key: String): HomeQuotaClockSnapshot {
    // Passing the same key returns the existing snapshot without resetting notified, so onChanged
    // cannot fire a second time for it.
    if (key == currentKey) return stateFlow.value
    notified = false
    currentKey = key
    stateFlow.value =
      HomeQuotaClockSnapshot(
        currentKey,
        HomeQuotaRules.rollsAtFor(currentKey, clock()),
      )
    return stateFlow.value
  }

  suspend fun switchKey(key: String, allowed: Boolean) {
    updateKey(key)
    notifyOnce(allowed)
    // Keep refreshing the clock while it is pending, as long as the key has
    // not been switched again in the meantime.
    while (stateFlow.value.clock is ClockPending) {
      debounceDelay(250L)
      if (key != currentKey) return
      stateFlow.value =
        HomeQuotaClockSnapshot(
          key,
          HomeQuotaRules.rollsAtFor(key, clock()),
        )
      notifyOnce(allowed)
    }
  }

}
