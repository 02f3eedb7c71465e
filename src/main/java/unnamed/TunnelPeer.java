/*
 * Owns one managed tunnel peer for a given source and config. The constructor snapshots the
 * service, cache and connection state, hashes the config with SHA-256, and sets up a supervisor IO
 * scope, a cancel signal and a path monitor. prepare starts three background tasks and waits for
 * the path monitor to become usable. It then creates a preparation through Mobile, publishes the
 * prepared peer and starts the session and monitor tasks. Most mobile-library callbacks re-check
 * isActive, which ties the peer to its session, cache entry and config. cancel and close act only
 * once, enforced by atomic flags.
 */
package unnamed;

import android.os.SystemClock;

import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import mobile.ManagedPeerOwner;
import mobile.ManagedPeerPreparation;
import mobile.ManagedPeerSocketOwner;
import mobile.Mobile;
import mobile.PreparedManagedPeer;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TunnelPeer
implements ManagedPeerOwner,
ManagedPeerSocketOwner,
AutoCloseable {
    /**
     * The throwable that escaped the first close; volatile so that every close caller, including
     * those waiting on the latch, rethrows the same error.
     */
    public volatile Throwable closeError;
    public final LanbeMexService service;
    public final Cache cache;
    public final ConnectionState connectionState;
    public final String generation;
    public final String sourceId;
    public final String config;
    public final Supplier enabledCheck;
    public final Consumer callback;
    public final RoutingAccess routingAccess;
    public final PeerMatcher matcher;
    public final Deadline deadline;
    /**
     * Raw digest, compared in isActive against the cache's peerInfo with the constant-time
     * MessageDigest.isEqual.
     */
    public final byte[] configHash;
    /**
     * Text form of the digest joined with no separator, matched against the string handed to
     * verifyManagedPeerSource.
     */
    public final String configHashHex;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean closed;
    /**
     * Counted down once, by the thread that wins the close flag, so concurrent close calls block
     * until teardown has finished.
     */
    public final CountDownLatch closeLatch;
    public final CoroutineScope scope;
    public final AtomicReference preparationRef;
    public final AtomicReference preparedPeerRef;
    public final CancelSignal cancelSignal;
    public final AtomicBoolean ready;
    public final ManagedPeerPathMonitor pathMonitor;
    /**
     * Measured on the elapsedRealtime clock: with now at 10000 and a deadlineMillis of 20000,
     * lookup ends at 15000, never more than five seconds out.
     */
    public final long lookupDeadline;

    public TunnelPeer(LanbeMexService lanbeMexService, Cache cache, ConnectionState connectionState, String generation, String sourceId, String config, Supplier supplier, long deadlineMillis, Consumer consumer) {
        try {
            this.service = lanbeMexService;
            this.cache = cache;
            this.connectionState = connectionState;
            this.generation = generation;
            this.sourceId = sourceId;
            this.config = config;
            this.enabledCheck = supplier;
            this.callback = consumer;
            this.routingAccess = lanbeMexService.routingAccess$app();
            PeerMatcher peerMatcher = connectionState.matcher;
            // The connection state must already carry a matcher; isActive calls it on every check.
            if (peerMatcher == null) {
                Preconditions.fail("Required value was null.");
                throw null;
            }
            this.matcher = peerMatcher;
            this.deadline = cache.deadline;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            this.configHash = messageDigest.digest(config.getBytes(Charsets.UTF_8));
            this.configHashHex = ByteArrays.joinToString(this.configHash, "", new DispatchFunction3(24), 30);
            this.cancelled = new AtomicBoolean(false);
            this.closed = new AtomicBoolean(false);
            this.closeLatch = new CountDownLatch(1);
            Job job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // A SupervisorJob keeps one failing child task from cancelling its siblings, and the
            // IO dispatcher runs them off the caller's thread.
            this.scope = CoroutineLauncher.scopeOf(CoroutineContextFactory.plus(job, Dispatchers.getIO()));
            this.preparationRef = new AtomicReference(null);
            this.preparedPeerRef = new AtomicReference(null);
            PeerAction cancelAction = new PeerAction(this, 0);
            CancelSignal signal = new CancelSignal(0);
            signal.handler = cancelAction;
            // cancel runs this handler (action 0 on this peer) at most once, and only after attach
            // has set a target.
            this.cancelSignal = signal;
            this.ready = new AtomicBoolean(false);
            PeerAction pathAction = new PeerAction(this, 1);
            this.pathMonitor = new ManagedPeerPathMonitor(lanbeMexService, pathAction);
            this.lookupDeadline = Math.min(deadlineMillis, SystemClock.elapsedRealtime() + 5000L);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final PreparedManagedPeer prepare() {
        try {
            AtomicReference atomicReference = this.preparationRef;
            CoroutineScope taskScope = this.scope;
            try {
                // Attaches this peer before any task starts, so a cancel raised from a task can
                // reach the handler.
                this.cancelSignal.attach(this);
                CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                // UNDISPATCHED runs each task on the calling thread up to its first suspension
                // before prepare continues.
                CoroutineLauncher.launch(taskScope, null, startMode, new PeerTask(this, null, 1), 1);
                CoroutineLauncher.launch(taskScope, null, startMode, new PeerTask(this, null, 2), 1);
                CoroutineLauncher.launch(taskScope, null, startMode, new PeerTask(this, null, 3), 1);
                if (!this.isActive()) {
                    throw new IllegalStateException("Check failed.");
                }
                // Remaining lookup time is clamped at zero; zero skips the wait and reaches the
                // failure below.
                long l = this.lookupDeadline - SystemClock.elapsedRealtime();
                if (l < 0L) {
                    l = 0L;
                }
                ManagedPeerPathMonitor managedPeerPathMonitor = this.pathMonitor;
                if (l > 0L) {
                    // Either a timeout or a path that is still unusable after the latch opens ends
                    // in the check failure.
                    if (managedPeerPathMonitor.latch.await(l, TimeUnit.MILLISECONDS) && managedPeerPathMonitor.isUsable()) {
                        if (!this.isActive() || !managedPeerPathMonitor.isUsable()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        ManagedPeerPreparation preparation = Mobile.newAndroidManagedPeerPreparation(this.sourceId, this.config, this, this);
                        do {
                            // Publishes the preparation only if none is stored yet; if another is
                            // already there, the loop exits and the check fails.
                            if (atomicReference.compareAndSet(null, preparation)) {
                                // cancel may have read preparationRef before this publish and
                                // missed it, so a peer that is now inactive cancels the
                                // preparation here.
                                if (!this.isActive()) {
                                    preparation.cancel();
                                }
                                PreparedManagedPeer peer = preparation.prepare();
                                AtomicReference peerReference = this.preparedPeerRef;
                                do {
                                    if (peerReference.compareAndSet(null, peer)) {
                                        // Confirms the peer against current state before the
                                        // session and monitor tasks start using it.
                                        this.validateCurrent();
                                        CoroutineLauncher.launch(taskScope, null, null, new PeerSessionTask(peer, this, null, 7), 3);
                                        CoroutineLauncher.launch(taskScope, null, null, new PeerMonitorTask(peer, this, null, 1), 3);
                                        // lastStage runs on success here and on failure in the
                                        // catch below, so the preparation reaches it on both
                                        // paths.
                                        preparation.lastStage();
                                        return peer;
                                    }
                                } while (peerReference.get() == null);
                                throw new IllegalStateException("Check failed.");
                            }
                        } while (atomicReference.get() == null);
                        throw new IllegalStateException("Check failed.");
                    }
                }
                throw new IllegalStateException("Check failed.");
            }
            catch (Throwable throwable) {
                ManagedPeerPreparation managedPeerPreparation = (ManagedPeerPreparation) atomicReference.get();
                if (managedPeerPreparation != null) {
                    managedPeerPreparation.lastStage();
                }
                throw throwable;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Valid only after prepare has published a peer; earlier it fails through Preconditions.
     */
    public final PreparedManagedPeer requirePeer() {
        Object object = this.preparedPeerRef.get();
        if (object != null) {
            return (PreparedManagedPeer) object;
        }
        Preconditions.fail("Required value was null.");
        return null;
    }

    public final void cancel() {
        // Only the first call acts; later calls return at once.
        if (this.cancelled.compareAndSet(false, true)) {
            ManagedPeerPreparation preparation = (ManagedPeerPreparation) this.preparationRef.get();
            if (preparation != null) {
                preparation.cancel();
            }
            CancelSignal signal = this.cancelSignal;
            TunnelPeer target;
            // The handler runs at most once, and only once an owner has been attached.
            synchronized (signal) {
                signal.requested = true;
                // delivered is set under the lock so the handler cannot run twice, even when
                // cancel and attach race.
                if (!signal.delivered && (target = (TunnelPeer) signal.target) != null) {
                    signal.delivered = true;
                } else {
                    target = null;
                }
            }
            // The handler runs outside the lock, so it can call back into this peer without
            // holding the signal.
            if (target != null) {
                ((PeerAction) signal.handler).invoke(target);
            }
        }
    }

    public final void validateCurrent() {
        if (this.isActive() && this.pathMonitor.isUsable()) {
            this.requirePeer().validateCurrent();
            return;
        }
        Checks.fail("Check failed.");
    }

    /**
     * True only when all hold: not cancelled, enabled, cache available, deadline not passed (a
     * null deadline counts as unlimited), same session key, session not expired (a null expiry
     * counts as never), cache not stale, and cache peer matching this source, config hash and
     * matcher.
     */
    public final boolean isActive() {
        SessionState2 sessionState2 = (SessionState2) ((StateFlow) this.routingAccess.stateFlow.stateFlow).getValue();
        if (!this.cancelled.get() && (Boolean) this.enabledCheck.invoke() && !(Boolean) ((StateFlow) this.cache.unavailableState.stateFlow).getValue()) {
            Deadline deadline = this.deadline;
            if ((deadline != null ? deadline.remainingMillis() : Long.MAX_VALUE) > 0L && sessionState2.sessionKey == this.cache.sessionKey) {
                Instant expiresAt = sessionState2.expiresAt;
                if (expiresAt == null || expiresAt.isAfter(Instant.now())) {
                    Cache cache = this.cache;
                    PeerInfo peerInfo = cache.peerInfo;
                    if (!(Boolean) cache.stale.getValue() && peerInfo != null && Objects2.areEqual((String) peerInfo.sourceId, this.sourceId)
                            && MessageDigest.isEqual((byte[]) peerInfo.configHash, this.configHash) && this.matcher.matches(this.sourceId, this.cache.sessionKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final long managedPeerLifetimeMillis() {
        if (this.isActive()) {
            Instant instant = ((SessionState2) ((StateFlow) this.routingAccess.stateFlow.stateFlow).getValue()).expiresAt;
            Deadline deadline = this.deadline;
            // Takes the smaller of the deadline's remaining time and the time to expiry (300000 if
            // there is no expiry), clamped to 0 through 300000. A 600000 deadline with expiry in
            // 120000 gives 120000.
            return PlatformUtils.coerceInLong(Math.min(deadline != null ? deadline.remainingMillis() : Long.MAX_VALUE,
                    instant != null ? Duration.between(Instant.now(), instant).toMillis() : 300000L), 0L, 300000L);
        }
        Checks.fail("Check failed.");
        return 0L;
    }

    @Override
    public final String managedPeerLocalPrefixesJSON() {
        if (this.isActive()) {
            ManagedPeerPathMonitor managedPeerPathMonitor = this.pathMonitor;
            if (managedPeerPathMonitor.isUsable()) {
                // A null prefix buffer fails rather than returning an empty list.
                LocalPrefixes localPrefixes = managedPeerPathMonitor.pathController.resetBuffer();
                if (localPrefixes != null) {
                    return (String) localPrefixes.json;
                }
                Preconditions.fail("Required value was null.");
                return null;
            }
            Checks.fail("Check failed.");
            return null;
        }
        Checks.fail("Check failed.");
        return null;
    }

    @Override
    public final long managedPeerLookupMillis() {
        // Once a peer is prepared the answer is a fixed 5000; before that it is the time left
        // until lookupDeadline, floored at 0.
        if (this.preparedPeerRef.get() != null) {
            return 5000L;
        }
        long l = this.lookupDeadline - SystemClock.elapsedRealtime();
        if (l < 0L) {
            return 0L;
        }
        return l;
    }

    @Override
    public final String managedPeerGeneration() {
        return this.generation;
    }

    @Override
    public final void protectManagedPeerSocket(int n) {
        // Negative descriptors are rejected before any binding is attempted.
        if (n >= 0 && this.isActive()) {
            ManagedPeerPathMonitor managedPeerPathMonitor = this.pathMonitor;
            if (managedPeerPathMonitor.isUsable()) {
                managedPeerPathMonitor.bindFileDescriptor(n);
                if (this.service.protect(n)) {
                    // State is checked again after protecting, so a peer that went inactive during
                    // binding still fails.
                    if (this.isActive() && managedPeerPathMonitor.isUsable()) {
                        return;
                    }
                    Checks.fail("Check failed.");
                    return;
                }
                Checks.fail("Check failed.");
                return;
            }
        }
        Checks.fail("Check failed.");
    }

    @Override
    public final void verifyManagedPeerSource(String source, String configHashHex) {
        // Accepts only this peer's own source and config hash text, and only while the peer is
        // active and its path usable.
        if (Objects2.areEqual(source, this.sourceId) && Objects2.areEqual(configHashHex, this.configHashHex) && this.isActive() && this.pathMonitor.isUsable()) return;
        Checks.fail("Check failed.");
    }

    @Override
    public final void close() {
        try {
            // The first closer performs teardown; every later caller waits on the latch instead.
            if (this.closed.compareAndSet(false, true)) {
                try {
                    // Sets cancelled directly rather than calling cancel, so isActive turns false
                    // during teardown without running the cancel handler.
                    this.cancelled.set(true);
                    try {
                        ManagedPeerPreparation preparation = (ManagedPeerPreparation) this.preparationRef.get();
                        if (preparation != null) {
                            preparation.closeAndWait();
                        }
                    }
                    finally {
                        // The nested finally blocks close the path monitor and run cleanup task 0
                        // even if an earlier step throws.
                        try {
                            this.pathMonitor.close();
                        }
                        finally {
                            CoroutineLauncher.runBlocking(new PeerTask(this, null, 0));
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Records whatever escaped teardown so that waiting callers can rethrow it.
                    this.closeError = throwable;
                }
                // Counted down after closeError is written, so released waiters see the error.
                this.closeLatch.countDown();
            } else {
                this.closeLatch.await();
            }
            // Every caller, first or waiting, rethrows the same recorded error.
            Throwable error = this.closeError;
            if (error != null) {
                throw error;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final boolean isReady() {
        return this.ready.get();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
