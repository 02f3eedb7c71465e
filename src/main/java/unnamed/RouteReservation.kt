/*
 * Reserves a connection route in a shared routing table. findReservableRoute and isCurrent use
 * secondary once the reservation is committed and primary before that, and both must run while
 * holding the table's lock. claimRoute resumes the reserved state on the primary invoker's
 * executor. A rerouted reservation keeps that state only if it wins the pending slot.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException

class RouteReservation(
  val routingTable: ConnectionContainer,
  val primary: ConnectionState,
  val secondary: ConnectionState,
  reserved: ConnectionState,
  val enabledCheck: () -> Boolean,
) {
  /**
   * This is an identity comparison, and a true value makes claimRoute compete for the pending
   * slot.
   */
  val rerouted = reserved !== primary
  @Volatile var reserved: ConnectionState? = reserved
  @Volatile var cancelled = false
  @Volatile var committed = false

  suspend fun claimRoute(to: HandoffStopResult): ConnectionState? {
    if (to !is ArmStep) return null
    // Only a step that pauses this exact reserved state, and whose release finished, can claim it.
    if (to.request.pause !== reserved) return null
    if (to.awaitRelease() != ReleaseState.Released) return null
    var pending: ResumeHandle? = null
    var resumed: ConnectionState? = null
    try {
      val invoker = primary.invoker
      // If the resume is cancelled, the exception is swallowed and resumed stays null, so the
      // method returns null.
      resumed = invoker.executor.run(invoker.target) {
        pending = reserved?.resume()
        reserved
      }
    } catch (e: CancellationException) {
    }
    // A rerouted instance is only handed over once it has taken the
    // reservation's pending slot; otherwise it is released.
    if (resumed != null && rerouted) {
      val slot = resumed.reservationHandle()
      var claimed = false
      if (slot != null && slot.isValid()) {
        val origin = resumed.origin ?: resumed
        if (origin === slot.pendingRequest.get() && resumed.cache() === slot.pendingCache.get()) {
          // The compare-and-set is retried only while the slot is empty; if another instance fills
          // it first, claimed stays false.
          do {
            if (slot.pendingSource.compareAndSet(null, resumed)) {
              claimed = true
              break
            }
          } while (slot.pendingSource.get() == null)
        }
      }
      if (!claimed) {
        resumed.release()
        this.reserved = null
        return null
      }
    }
    if (resumed != null && rerouted) {
      this.reserved = null
    }
    return resumed
  }

  fun findReservableRoute(): ConnectionState? {
    check(Thread.holdsLock(routingTable.lock))
    val route = if (committed) secondary else primary
    // A missing fence counts as Long.MIN_VALUE, so only the epoch and floor checks apply then.
    return route.takeIf {
      routingTable.epoch == route.epoch &&
        routingTable.floor <= route.epoch &&
        (routingTable.fence?.counter ?: Long.MIN_VALUE) <= route.epoch &&
        (routingTable.active == null || routingTable.active === route)
    }
  }

  fun cancel() {
    synchronized(routingTable.lock) {
      if (!committed) {
        cancelled = true
        if (routingTable.owner === this) routingTable.owner = null
      }
    }
  }

  fun isCurrent(): Boolean {
    check(Thread.holdsLock(routingTable.lock))
    return routingTable.active === if (committed) secondary else primary
  }

  override fun toString(): String = "RoutingReservation"

  companion object {
    /**
     * Checks whether the reservation still matches the session's current
     * generation and the route that is selected right now.
     */
    @JvmStatic
    fun isStillValid(reservation: RouteReservation, session: VpnSessionHolder): Boolean {
      val instant = Instant.now()
      // A null expiry passes, but an expiry at or before now fails.
      val cache = reservation.secondary.cache() ?: return false
      val value = session.sessionState.flow.value
      val key = if (reservation.committed) reservation.secondary.key else reservation.primary.key
      return !reservation.cancelled &&
        reservation.enabledCheck() &&
        !cache.invalidated.flow.value &&
        value.generation == cache.generation &&
        value.expiresAt?.isAfter(instant) != false &&
        reservation.primary.container.selection.value?.state?.key == key
    }
  }
}
