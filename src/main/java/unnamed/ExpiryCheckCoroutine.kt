package unnamed

import java.time.Instant

// Polls the login of the current entry once its retry time has passed.
suspend fun LoginPoller.runExpiryCheck(nowMillis: Long, windowMs: Long): Any?
{
   // A paused status throws IllegalArgumentException before any entry is looked up.
   require(holder.value.status != "paused")
   val validPeriod = this.findLoginEntry() ?: return Unit
   this.persistIfValid(nowMillis, windowMs, validPeriod);
   // The entry is persisted first, so a blank token throws only after the write.
   require(!StringChecks.isBlank(validPeriod.token))
   val connectionRetryPolicy = validPeriod.retryPolicy
   val retryAfter = connectionRetryPolicy?.retryAfter
   val shouldCheckConnectivity: Boolean;
   // With no retry time, or once the clock reaches it, the login is polled; before it, nothing
   // happens.
   if (retryAfter == null || !clock().isBefore(Instant.parse(retryAfter))) shouldCheckConnectivity = true
   else shouldCheckConnectivity = false
   if (shouldCheckConnectivity) pollLogin(nowMillis, windowMs, validPeriod)
   return Unit
}

// Marks the entry expired once its expiry (plus a minute of grace when it has a token) has passed;
// otherwise polls the login once its retry time has passed.
suspend fun LoginPoller.runExpiryCheckExpired(nowMillis: Long, windowMs: Long): Any
{
   val validPeriod = this.findLoginEntry()
   if (validPeriod != null)
   {
      val expiryPeriod = validPeriod.token
      persistIfValid(nowMillis, windowMs, validPeriod)
      publishState(validPeriod, false)
      // Expiry at T with a token counts as expired from T+60s, with a blank token from T. A blank,
      // unexpired token sets status "unknown" without polling.
      if (!clock().isBefore(Instant.parse(validPeriod.expiresAt).plusSeconds(if (StringChecks.isBlank(expiryPeriod)) 0L else 60L)))
      {
         accountStore.markExpired(nowMillis, "main", validPeriod)
         connectionState.value = ConnectionState("expired")
      }
      else if (StringChecks.isBlank(expiryPeriod)) connectionState.value = holder.value.copy(status = "unknown")
      else
      {
         var shouldCheckConnectivity: Boolean
         val connectionRetryPolicy = validPeriod.retryPolicy
         val retryAfter = connectionRetryPolicy?.retryAfter
         if (retryAfter == null || !clock().isBefore(Instant.parse(retryAfter)))
            shouldCheckConnectivity = true
         else
            shouldCheckConnectivity = false
         if (shouldCheckConnectivity) pollLogin(nowMillis, windowMs, validPeriod)
      }
   }
   return Unit
}
