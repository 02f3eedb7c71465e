/*
 * Handles values passed to emit on behalf of a ConnectionManager, with kind choosing one of three
 * handlers. Kind 0 takes VpnEvent values and updates the manager's retry-delay and pinned-mode
 * state flows, and may refresh and resume pending work. Kind 1 clears a pending retry when a
 * session's duration changes. Any other kind restarts the manager's probe job. Each handler
 * returns Unit, except an unreachable-event path that returns null.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class VpnStateHandler implements Emitter {
    public final int kind;
    public final ConnectionManager manager;

    public VpnStateHandler(ConnectionManager connectionManager, int i) {
        this.kind = i;
        this.manager = connectionManager;
    }

    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        int kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        ConnectionManager manager = this.manager;
        switch (kind) {
            case 0: {
                VpnEvent vpnEvent = (VpnEvent) obj;
                StatusClient statusReader = manager.statusReader;
                StateFlow currentSession = manager.currentSession;
                StateFlow pinnedRetryDelayMs = manager.pinnedRetryDelayMs;
                StateFlow pinnedMode = manager.pinnedMode;
                boolean shouldSuppress = false;
                // When the network state is anything but ActiveNetworkState, the proof lease
                // generation is advanced if present and a RecoveryTransportChanged intent is
                // dispatched, before the event itself is examined.
                if (statusReader != null) {
                    Listener2 networkState = (Listener2) ((StateFlow) manager.proofStatusFlow.states).getValue();
                    if (!networkState.equals(ActiveNetworkState.INSTANCE)) {
                        ProbeCheck healthChecker = statusReader.healthChecker;
                        if (healthChecker != null) {
                            ProofLease proofLease = healthChecker.engine.lease;
                            if (proofLease != null) {
                                proofLease.nextGeneration();
                            }
                        }
                        statusReader.dispatch(IntentEvent.RecoveryTransportChanged, false);
                    }
                }

                // IdleEvent disconnects immediately, and handling still continues below.
                if (Objects2.matches(vpnEvent, IdleEvent.INSTANCE)) {
                    manager.disconnectNow();
                }

                StateHolder layered;
                SupervisorStatus snapshot;
                TunnelPhase status;
                // The status is null whenever the reader, its layered state or its current
                // snapshot is missing.
                if (statusReader != null && (layered = statusReader.layered) != null
                        && (snapshot = (SupervisorStatus) ((StateFlow) layered.states).getValue()) != null) {
                    status = snapshot.status;
                } else {
                    status = null;
                }

                // While connecting or recovering, the retry delay and any pinned TunnelError are
                // cleared and the handler returns early, skipping refreshPending and
                // resumePending.
                if (status == TunnelPhase.Connecting || status == TunnelPhase.Recovering) {
                    pinnedRetryDelayMs.reset(null);
                    if (pinnedMode.getValue() instanceof TunnelError) {
                        pinnedMode.reset(null);
                    }
                    return unit;
                }

                StateHolder layered2;
                SupervisorStatus snapshot2;
                TunnelPhase status2;
                if (statusReader != null && (layered2 = statusReader.layered) != null
                        && (snapshot2 = (SupervisorStatus) ((StateFlow) layered2.states).getValue()) != null) {
                    status2 = snapshot2.status;
                } else {
                    status2 = null;
                }

                // Suppression applies when the tunnel failed or the session timed out. For events
                // other than SessionEvent and ErrorEvent, it also applies when the stored
                // ErrorEvent's reason is CONNECTION_TIMEOUT; for example, a RetryEvent after a
                // timeout error leaves that error in place.
                if (status2 == TunnelPhase.Failed || currentSession.getValue() == ProofPhase.TimedOut) {
                    shouldSuppress = true;
                } else if (!(vpnEvent instanceof SessionEvent) && !(vpnEvent instanceof ErrorEvent)) {
                    ErrorEvent lastError = (ErrorEvent) pinnedRetryDelayMs.getValue();
                    if ((lastError != null ? lastError.reason : null) == ErrorReason.CONNECTION_TIMEOUT) {
                        shouldSuppress = true;
                    }
                }

                if (!shouldSuppress) {
                    pinnedRetryDelayMs.reset(null);
                }

                // Only unsuppressed ErrorEvents, and unsuppressed ProofEvents while the session is
                // not AwaitingProof, trigger refreshPending.
                if (!shouldSuppress && (vpnEvent instanceof ErrorEvent
                        || vpnEvent instanceof ProofEvent && currentSession.getValue() != ProofPhase.AwaitingProof)) {
                    manager.refreshPending();
                }

                if (vpnEvent instanceof ErrorEvent) {
                    // An ErrorEvent always pins a TunnelError with its reason, even when
                    // suppressed.
                    TunnelError tunnelError = new TunnelError(((ErrorEvent) vpnEvent).reason);
                    pinnedMode.update(null, tunnelError);
                } else {
                    // Only ProofEvent, RetryEvent, StopEvent, IdleEvent and SessionEvent are
                    // accepted here; anything else goes to Failures.unreachable and returns null.
                    if (!Objects2.matches(vpnEvent, ProofEvent.INSTANCE) && !Objects2.matches(vpnEvent, RetryEvent.INSTANCE)
                            && !Objects2.matches(vpnEvent, StopEvent.INSTANCE) && !Objects2.matches(vpnEvent, IdleEvent.INSTANCE)
                            && !(vpnEvent instanceof SessionEvent)) {
                        Failures.unreachable();
                        return null;
                    }
                    if (pinnedMode.getValue() instanceof TunnelError && !shouldSuppress) {
                        pinnedMode.reset(null);
                    }
                }

                // Every event that got past the early return ends by calling resumePending.
                manager.resumePending();
                return unit;
            }
            case 1: {
                ArmResult armResult = (ArmResult) obj;
                VpnEvent event = (VpnEvent) armResult.first;
                SessionTiming timing = (SessionTiming) armResult.second;
                SessionTiming pending = (SessionTiming) manager.pendingRetry.get();
                // A pending retry is cleared only for a SessionEvent whose new duration is
                // positive and different; pending 5000 and new 8000 clear it, while a new duration
                // of 0 keeps it.
                if (pending != null && event instanceof SessionEvent) {
                    long durationMs = timing.durationMs;
                    if (durationMs > 0L && durationMs != pending.durationMs) {
                        ConnectionManager.clearPending(manager);
                    }
                }
                return unit;
            }
            default: {
                boolean enabled = (Boolean) obj;
                kotlinx.coroutines.Job probeJob = manager.probeJob;
                // The previous probe job is cancelled before connectState shows LoadingMarker, and
                // then a new SessionToggle job replaces it, given the connection info read at that
                // moment.
                if (probeJob != null) {
                    probeJob.cancel(null);
                }

                StateFlow connectState = manager.connectState;
                connectState.update(null, LoadingMarker.INSTANCE);
                ActiveConnectionInfo connectionInfo = (ActiveConnectionInfo) manager.connectStatusFlow.get();
                manager.probeJob = CoroutineLauncher.launch(ScopeProvider.scopeOf(manager), null, null, new SessionToggle(manager, enabled, connectionInfo, null), 3);
                return unit;
            }
        }
    }
}
