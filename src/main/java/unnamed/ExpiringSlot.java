/*
 * Decides whether a slot is still usable. The slot stays usable until a clock deadline passes,
 * release is called, or a watched StateFlow entry moves away from the value captured at
 * construction; if a pending check is set, it must also be satisfied. isValid runs these local
 * tests first. It then takes the connection container's lock and checks the container's stop
 * generation, fence and current state against the generation captured here. isRenewed and
 * remainingTime build on the same deadline and validity state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ExpiringSlot {

    public final long deadline;
    public final Clock clock;

    public final List entries;
    public final ArrayList snapshotValues;

    public final AtomicReference state;

    public final VpnSession source;
    /**
     * Pairs the connection container with its generation at construction; isValid compares the
     * container's later fields against this captured generation.
     */
    public final StopDeadlineRequest cache;

    public final StateFlow releasedFlow;
    public final StateFlow checkedFlow;
    /**
     * Read-only view of checkedFlow, so holders of gate can observe it but not set it.
     */
    public final StateFlow gate;

    public final AtomicReference pendingDeadline;
    public final AtomicReference pendingRequest;
    public final AtomicReference pendingSource;

    public final AtomicBoolean released;
    public final AtomicBoolean renewed;
    public final AtomicReference pendingCallback;

    public ExpiringSlot(Cache cache, ConnectionState state, long deadline, ClockSource clock, List entries) {

        // getClass() acts as a null check: a null state or clock throws NullPointerException here,
        // and a null cache throws when its session is read.
        state.getClass();
        clock.getClass();

        this.deadline = deadline;
        this.clock = clock;
        this.entries = entries;

        this.state = new AtomicReference<>(new ArmResult(cache, state));
        this.source = cache.session;
        this.cache = new StopDeadlineRequest(state.container, state.generation, 5);

        // Snapshots each entry's current value in the same order, so isValid can compare index by
        // index; every entry value must be a Number.
        Iterable it = entries;
        ArrayList dest = new ArrayList<>(CollectionUtils.sizeOrDefault(it, 10));
        for (StateFlow entry : (Iterable<StateFlow>) it) {
            dest.add(Long.valueOf(((Number) entry.getValue()).longValue()));
        }
        this.snapshotValues = dest;

        Boolean initial = Boolean.FALSE;
        this.releasedFlow = StateFlowFactory.create(initial);
        this.checkedFlow = StateFlowFactory.create(initial);

        this.gate = FlowKt.asStateFlow((MutableStateFlow) this.checkedFlow);

        this.pendingDeadline = new AtomicReference<>(null);
        this.pendingRequest = new AtomicReference<>(null);
        this.pendingSource = new AtomicReference<>(null);

        this.released = new AtomicBoolean(false);
        this.renewed = new AtomicBoolean(false);
        this.pendingCallback = new AtomicReference<>(null);
    }

    public final void release() {

        // Once releasedFlow is true, every later isValid returns false; nothing in this class sets
        // it back, and the pending check is dropped as well.
        Boolean value = (Boolean) Boolean.TRUE;

        StateFlow holder = this.releasedFlow;
        holder.getClass();
        ((MutableStateFlow) holder).setValue(value);

        this.pendingCallback.set(null);
    }

    public final boolean isValid() {

        // Local tests come first. A released slot is invalid; while checkedFlow is false, a clock
        // reading at or past the deadline also invalidates it, e.g. deadline 1000 with now 1000
        // returns false.
        Boolean isReleased = (Boolean) this.releasedFlow.getValue();
        if (!isReleased) {

            Boolean isChecked = (Boolean) this.checkedFlow.getValue();
            if (!isChecked) {

                long now = ((Number) this.clock.invoke()).longValue();
                if (now < this.deadline) {

                } else {

                    return false;
                }
            }

        } else {

            return false;
        }

        Boolean isVerified = (Boolean) this.checkedFlow.getValue();

        // A true checkedFlow skips the deadline test above and the entry and pending checks below,
        // leaving only the container check.
        if (isVerified) {

        } else {

            IntRange it = CollectionsKt.getIndices((Collection) this.entries);

            if (it.isEmpty()) {

            } else {

                IntIterator indices = it.iterator();
                while (indices.hasNext()) {

                    int idx = indices.nextInt();

                    // Any entry whose value differs from its snapshot, e.g. 5 captured and 6 now,
                    // makes the slot invalid; with no entries this loop is skipped.
                    long current = ((Number) ((StateFlow) this.entries.get(idx)).getValue()).longValue();
                    long expected = ((Number) this.snapshotValues.get(idx)).longValue();

                    if (current == expected) {

                    } else {

                        return false;
                    }
                }
            }

            // A pending check only counts when one is set; null passes.
            PendingCheck pending = (PendingCheck) this.pendingCallback.get();

            if (pending != null) {

                if (pending.isSatisfied()) {

                } else {

                    return false;
                }

            } else {

            }
        }

        boolean accessResult;

        StopDeadlineRequest deadlineChecker = this.cache;
        // The pending values are read before the lock is taken, so the comparison uses whatever
        // they held at that moment.
        Cache pendingE = (Cache) this.pendingDeadline.get();
        ConnectionState pendingF = (ConnectionState) this.pendingRequest.get();

        deadlineChecker.getClass();

        // Holding the container's lock keeps stopGeneration, fence, generation and current
        // consistent with one another during the comparison.
        Object lock = ((ConnectionContainer) deadlineChecker.container).lock;

        synchronized (lock) {

            ConnectionContainer state = (ConnectionContainer) deadlineChecker.container;

            long stopAt = state.stopGeneration;
            long now = deadlineChecker.generation;

            // Access needs the stop generation and any fence counter to be at most the captured
            // generation, e.g. with captured 7, a stopGeneration of 8 fails, while 7 with a fence
            // counter of 6 passes.
            if (stopAt <= now) {

                StopFence barrier = state.fence;

                if (barrier == null || barrier.counter <= now) {

                    ConnectionState currentState = state.current;

                    // If the container is still at the captured generation, access holds when
                    // there is no current state or that state carries the same generation.
                    if (state.generation == now) {

                        accessResult = (currentState == null || currentState.generation == now);
                    } else {

                        // Otherwise the current state must exist, be owned by this slot and hold
                        // the pending deadline cache.
                        if (currentState == null || currentState.getOwner() != this || currentState.getCache() != pendingE) {

                            accessResult = false;

                        } else {

                            ConnectionState next = currentState.successor;

                            // With a pending request, the successor (or the current state when
                            // there is none) must be that request. Without one, the result is true
                            // only when there is no successor or the successor is the current
                            // state itself.
                            if (pendingF != null) {

                                ConnectionState expected = (next != null) ? next : currentState;
                                accessResult = (expected == pendingF);

                            } else {

                                ConnectionState expected = (next == null) ? currentState : next;
                                accessResult = (expected == currentState);
                            }
                        }
                    }

                } else {

                    accessResult = false;
                }

            } else {

                accessResult = false;
            }
        }

        return accessResult;
    }

    /**
     * Requires a valid slot and the renewed flag, which starts false.
     */
    public final boolean isRenewed() {
        return this.isValid() && this.renewed.get();
    }

    public final long remainingTime() {

        long now = ((Number) this.clock.invoke()).longValue();

        // Clamps a past deadline to zero, e.g. deadline 1000 with now 1200 gives 0, and with now
        // 400 gives 600.
        long diff = this.deadline - now;

        if (diff < 0) {
            return 0L;
        }

        return diff;
    }
}
