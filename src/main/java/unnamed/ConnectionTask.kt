/*
 * Runs one connection attempt for an account. It resolves the session and checks admission,
 * directly or under the tunnel's deadline, and records the result only if this attempt is still
 * current. A refused admission goes to the fallback. An admitted one connects through
 * MetadataRepo, whose callback hands control to owner.runSession, while a watchAccess job runs
 * alongside.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class ConnectionTask(
    private val owner: AccountStore,
    private val request: AccessToken,
    private val tunnel: StopDeadlineRequest?,
    private val fallback: suspend (AccountSession) -> Any?,
    private val profileName: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The id captured here is compared later under owner.lock; if it changed in between, the
        // attempt ends with CancellationException instead of writing any state.
        val generation = owner.currentOperationId()
        val session = owner.resolveSession(request).getOrThrow()
        val admission = if (tunnel == null) {
            (owner.api as ApiService).checkAdmission()
        } else {
            tunnel.runWithDeadline(owner.clock, false) { owner.checkAdmission(request, session) }
        }
        val tracker = owner.accessTracker
        synchronized(tracker.lock) {
            // Identity check: a tracker now holding a different request object, even an equal one,
            // invalidates this attempt.
            if (tracker.current() !== request) {
                throw CancellationException("VPN access invalidated")
            }
        }
        coroutineContext.ensureActive()
        synchronized(owner.lock) {
            if (owner.operationId != generation) {
                throw CancellationException("Account operation invalidated")
            }
            // The admission state is stored even when refused, but admitted is only ever set to
            // true here, never cleared.
            owner.admissionState.value = admission
            if (admission.allowed) {
                owner.admitted = true
            }
        }
        if (!admission.allowed) {
            return fallback(session)
        }
        // The watcher starts only after admission, so refused attempts never launch it; the outer
        // finally cancels and joins it whether connect returns or throws.
        val job = scope.launch { owner.watchAccess(request, scope) }
        try {
            val handle = SessionHandle(owner, session)
            val publisher = SessionPublisher(owner.clock)
            try {
                val drawn = MetadataRepo(
                    owner.api,
                    owner.clock,
                    handle,
                    publisher::publish
                )
                return drawn.connect(
                    session.accountId,
                    profileName,
                    tunnel
                ) {
                    owner.runSession(tunnel, generation, request, fallback, session, publisher)
                }
            } finally {
                publisher.close()
            }
        } catch (e: ApiException) {
            if (e.code == 403 && e.reason == "VPN_NOTICE_REQUIRED") {
                synchronized(owner.lock) {
                    // The notice is posted only while this attempt is current and the settings
                    // still name the same account, so a stale 403 cannot raise a notice for
                    // another account.
                    if (owner.operationId == generation &&
                        owner.settings.currentAccount().accountId == session.accountId
                    ) {
                        val notice = owner.pendingNotice()
                        if (notice != null) {
                            owner.noticeState.value = NoticeRequired(notice)
                        }
                    }
                }
            }
            throw e
        } finally {
            job.cancelAndJoin()
        }
    }
}
