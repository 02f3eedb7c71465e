package unnamed

import java.util.concurrent.CancellationException

// Returns the status once its profile version is newer than the bootstrap's, provided the session still holds VPN access.
suspend fun AccountStore.runReadiness(session: VpnSession, profile: ConnectionBootstrap): Any?
{
   val access = this.vpnAccess;
   // The session is compared by identity under the lock before any network call; a replaced
   // session cancels.
   synchronized(access.lock) {
      if (access.activeSession !== session) {
         throw CancellationException("VPN access invalidated")
      }
   }

   val poll = this.api.checkStatus(profile.id, true)
   // Only a strictly newer version counts as ready; an equal version throws IllegalStateException.
   if (poll.version > profile.snapshot.version) return poll
   else error("connection profiles are not ready")
}

// Returns the fetched capabilities unless managed admission is missing while it is still needed.
suspend fun AccountStore.runReadinessCapabilities(session: VpnSession, profile: ConnectionBootstrap): Any?
{
   val access = this.vpnAccess;
   synchronized(access.lock) {
      if (access.activeSession !== session) {
         throw CancellationException("VPN access invalidated")
      }
   }

   val capabilities = this.api.fetchMobileCapabilities()
   var sessionId: String?
   synchronized(this.sessionLock)
   {
      var activeEntry: ProfileEntry? = this.profileStore.activeProfile()
      // An active profile must exist; one with a different id counts as none.
      if (activeEntry!!.profileId != profile.id) activeEntry = null
      sessionId = activeEntry?.sessionId
   }

   // Missing support fails only if admission is locked, was supported before, or the matching
   // profile has a session.
   if (!capabilities.supportsManagedAdmission && (this.admissionLocked || this.cachedCapabilities.value.supportsManagedAdmission || sessionId != null))
   {
      error("managed admission capability is temporarily unavailable")
   }

   return capabilities
}
