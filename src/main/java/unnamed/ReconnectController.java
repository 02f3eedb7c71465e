/*
 * Drives a reconnect state machine through handleRequest, handleRetry, markWorking,
 * startConnecting, stop and reset. Each of these sets the state field, cancels or launches retry
 * and reconnect coroutines in the shared scope, and then publishes a matching UI value to the
 * state flow. Retries wait the delays in RETRY_DELAYS by attempt number. handleRequest,
 * handleRetry and markWorking first compare the timeout flow's value with the last one captured,
 * and reset instead of acting if it changed. The constructor starts two coroutines right away, a
 * reconnect job and a consumer of the updates flow.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

public final class ReconnectController {
    public final CoroutineScopeHolder scope;
    public final StatePipeline pipeline;
    public final ConditionSupplier onReleased;
    public final StateFlow timeoutFlow;
    public final OneArgFunction onConnectedChanged;
    public final ConditionSupplier onReset;
    public final List retryDelays;
    public final long timeoutMs;
    public final MutableStateFlow stateHolder;
    public final ReconnectBackoff backoff;
    public ReconnectState state;
    public Job reconnectJob;
    public Job retryJob;
    public int attempt;
    public IntentReason pendingReason;
    public boolean networkAvailable;
    public long lastTimeoutValue;
    public long startedAt;
    /**
     * Delays in milliseconds; attempt n uses index n - 1 clamped to the last index, so attempt 1
     * waits 5000, attempt 3 waits 30000 and attempt 7 still waits 120000.
     */
    public static final List RETRY_DELAYS = ListHelpers.asList(new Long[]{5000L, 15000L, 30000L, 60000L, 120000L});

    /**
     * Reads the timeout flow's value at once, so a null flow fails here; that value is the
     * baseline for later timeout checks.
     */
    public ReconnectController(CoroutineScopeHolder coroutineScopeHolder, StatePipeline statePipeline, ConditionSupplier conditionSupplier, StateFlow stateFlowView, Flow<Object> updates, OneArgFunction connectedCallback, ConditionSupplier resetCallback, MutableStateFlow mutablePhysicalEpoch) {
        List list = RETRY_DELAYS;
        stateFlowView.getClass();
        list.getClass();
        this.scope = coroutineScopeHolder;
        this.pipeline = statePipeline;
        this.onReleased = conditionSupplier;
        this.timeoutFlow = stateFlowView;
        this.onConnectedChanged = connectedCallback;
        this.onReset = resetCallback;
        this.retryDelays = list;
        this.timeoutMs = 150000L;
        this.stateHolder = mutablePhysicalEpoch;
        this.state = ReconnectState.Off;
        this.lastTimeoutValue = ((Number) stateFlowView.getValue()).longValue();
        this.backoff = new ReconnectBackoff(mutablePhysicalEpoch);
        CoroutineLauncher.launchAsync(coroutineScopeHolder, null, null, new ReconnectJob(this, null, 0), 3);
        CoroutineLauncher.launchAsync(coroutineScopeHolder, null, null, new SuspendStateMachine(updates, this, null, 29), 3);
    }

    /**
     * Anything the listener throws is swallowed, so reporting never interrupts a state change;
     * with no listener nothing happens.
     */
    public static void recordEvent(IntentEvent intentEvent, int value) {
        try {
            EventHandler eventHandler = EventSink.listener;
            if (eventHandler != null) {
                eventHandler.invoke(intentEvent, value);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * With no job this only clears the field, so repeated calls do nothing more.
     */
    public final void cancelRetry() {
        Job job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        this.retryJob = null;
    }

    /**
     * Captured 30000 and current 60000 triggers a reset and returns true, and the caller then
     * drops its own event.
     */
    public final boolean checkTimeoutChanged() {
        long longValue = ((Number) this.timeoutFlow.getValue()).longValue();
        if (longValue == this.lastTimeoutValue) {
            return false;
        }
        reset();
        return true;
    }

    public final void handleRequest(IntentReason intentReason) {
        if (checkTimeoutChanged()) {
            return;
        }
        // Ordinal 0 ignores requests, and 1 abandons the first connect and calls onReleased.
        // Ordinals 2 to 5 stop when given a reason and otherwise reconnect or retry, while 6 only
        // stores a newer reason.
        switch (this.state.ordinal()) {
            case 0:
                return;
            case 1:
                recordEvent(IntentEvent.IntentReleasedFailedFirst, 0);
                reset();
                this.onReleased.invoke();
                return;
            case 2:
            case 3:
                if (intentReason != null) {
                    stop(intentReason);
                    return;
                } else {
                    scheduleReconnect();
                    return;
                }
            case 4:
            case 5:
                if (intentReason != null) {
                    stop(intentReason);
                    return;
                } else {
                    scheduleNextRetry();
                    return;
                }
            case 6:
                if (intentReason != null) {
                    this.pendingReason = intentReason;
                    publishState();
                    return;
                }
                return;
            default:
                Checks.unreachable();
                return;
        }
    }

    /**
     * Like handleRequest without a reason, except ordinal 6 is also ignored, so a state showing a
     * reason stays as it is.
     */
    public final void handleRetry() {
        if (checkTimeoutChanged()) {
            return;
        }
        switch (this.state.ordinal()) {
            case 0:
            case 6:
                return;
            case 1:
                recordEvent(IntentEvent.IntentReleasedFailedFirst, 0);
                reset();
                this.onReleased.invoke();
                return;
            case 2:
            case 3:
                scheduleReconnect();
                return;
            case 4:
            case 5:
                scheduleNextRetry();
                return;
            default:
                Checks.unreachable();
                return;
        }
    }

    /**
     * Outside Off and Stopped, zeroes the attempt counter so the next backoff starts again at
     * 5000, clears the reason and reports connected.
     */
    public final void markWorking() {
        if (checkTimeoutChanged()) {
            return;
        }
        ReconnectState current = this.state;
        ReconnectState off = ReconnectState.Off;
        if (current == off || current == ReconnectState.Stopped) {
            return;
        }
        cancelRetry();
        this.attempt = 0;
        this.pendingReason = null;
        this.state = ReconnectState.Working;
        this.onConnectedChanged.invoke(Boolean.TRUE);
        publishState();
    }

    /**
     * Records IntentEnded unless already Off, then captures the timeout value again so the next
     * check passes, and cancels both jobs.
     */
    public final void reset() {
        ReconnectState current = this.state;
        ReconnectState off = ReconnectState.Off;
        if (current != off) {
            recordEvent(IntentEvent.IntentEnded, 0);
        }
        this.lastTimeoutValue = ((Number) this.timeoutFlow.getValue()).longValue();
        cancelRetry();
        Job job = this.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.reconnectJob = null;
        this.attempt = 0;
        this.pendingReason = null;
        ReconnectState previous = this.state;
        // Off, FirstConnect and Stopped skip the disconnected callback; stop() has already sent
        // false for Stopped.
        if (previous != off && previous != ReconnectState.FirstConnect && previous != ReconnectState.Stopped) {
            this.onConnectedChanged.invoke(Boolean.FALSE);
        }
        this.state = off;
        publishState();
    }

    public final void publishState() {
        Object newState;
        // Only ordinal 4 passes the current network flag; ordinal 6 needs a pending reason, and
        // without one nothing is published.
        switch (this.state.ordinal()) {
            case 0:
                newState = IdleState.INSTANCE;
                break;
            case 1:
                newState = ConnectingState.INSTANCE;
                break;
            case 2:
                newState = WorkingState.INSTANCE;
                break;
            case 3:
                newState = new DisconnectedNotice(false);
                break;
            case 4:
                newState = new DisconnectedNotice(this.networkAvailable);
                break;
            case 5:
                newState = new DisconnectedNotice(false);
                break;
            case 6:
                IntentReason intentReason = this.pendingReason;
                if (intentReason == null) {
                    Checks.checkNotNull("Required value was null.");
                    return;
                }
                newState = new ReasonState(intentReason);
                break;
            default:
                Checks.unreachable();
                return;
        }
        MutableStateFlow stateCell = (MutableStateFlow) this.stateHolder;
        stateCell.getClass();
        stateCell.setValue(newState);
    }

    /**
     * The counter rises before the delay is chosen, and Waiting is published before the delay job
     * starts.
     */
    public final void scheduleNextRetry() {
        cancelRetry();
        this.attempt++;
        this.state = ReconnectState.Waiting;
        publishState();
        List list = this.retryDelays;
        long longValue = ((Number) list.get(PlatformUtils.coerceInInt(this.attempt - 1, 0, ListHelpers.lastIndex(list)))).longValue();
        this.retryJob = CoroutineLauncher.launchAsync(this.scope, null, null, new DelayJob(longValue, this, null, 3), 3);
    }

    public final void scheduleReconnect() {
        cancelRetry();
        Job job = this.reconnectJob;
        // An active reconnect job prevents a second launch, though any pending retry has still
        // been cancelled above.
        if (job == null || !job.isActive()) {
            if (!this.networkAvailable) {
                this.state = ReconnectState.Waiting;
                publishState();
                recordEvent(IntentEvent.IntentWaitingForNetwork, 0);
                return;
            }
            this.state = ReconnectState.Attempting;
            publishState();
            // The attempt number reported is one-based, so after two scheduled retries this
            // reports 3.
            recordEvent(IntentEvent.IntentReconnect, this.attempt + 1);
            this.reconnectJob = CoroutineLauncher.launchAsync(this.scope, null, null, new ReconnectJob(this, null, 2), 3);
        }
    }

    public final void startConnecting() {
        this.lastTimeoutValue = ((Number) this.timeoutFlow.getValue()).longValue();
        cancelRetry();
        ReconnectState current = this.state;
        ReconnectState off = ReconnectState.Off;
        ReconnectState firstConnect = ReconnectState.FirstConnect;
        // Off or FirstConnect leads to FirstConnect; any other state leads to Attempting.
        ReconnectState next = (current == off || current == firstConnect) ? firstConnect : ReconnectState.Attempting;
        this.state = next;
        publishState();
    }

    /**
     * Records the reason's ordinal and reports disconnected; a running reconnect job is not
     * cancelled here.
     */
    public final void stop(IntentReason intentReason) {
        recordEvent(IntentEvent.IntentStopped, intentReason.ordinal());
        cancelRetry();
        this.pendingReason = intentReason;
        this.state = ReconnectState.Stopped;
        this.onConnectedChanged.invoke(Boolean.FALSE);
        publishState();
    }
}
