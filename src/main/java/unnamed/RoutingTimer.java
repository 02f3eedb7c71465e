/*
 * Decides whether a deadline-bound timer can still be used. The constructor captures a snapshot of
 * a node registry and a baseline copy of every observed key value. isReady requires several
 * things: the timer is not cancelled; the pending flag is set or the clock is still before
 * deadlineMillis; unless pending, every key still matches its baseline and any watcher is valid;
 * and the registry, checked under its lock, has not moved past the snapshot version. cancel sets
 * the cancelled flag for good, and isReadyAndEnabled also needs the ready flag.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.time.TimeSource;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RoutingTimer {

    public final long deadlineMillis;
    public final Supplier2 clock;
    public final List keys;
    public final AtomicReference holder;
    public final TimeSource timeSource;
    public final RegistrySnapshot cache;
    public final ArrayList baseline;
    public final StateFlag cancelledFlag;
    public final StateFlag pendingFlag;
    public final StateHolder flow;
    public final AtomicReference currentTimer;
    public final AtomicReference currentNode;
    public final AtomicReference pendingNode;
    public final AtomicBoolean started;
    public final AtomicBoolean ready;
    public final AtomicReference watcher;

    /**
     * node and clock throw at once if null. The key values are read only here, and isReady
     * compares them by index, so keys and baseline must keep the same order and size.
     */
    public RoutingTimer(TimerHandle handle, TimerNode node, long deadlineMillis, ClockSupplier clock, List keys) {
        node.getClass();
        clock.getClass();
        this.deadlineMillis = deadlineMillis;
        this.clock = clock;
        this.keys = keys;
        this.holder = new AtomicReference<>(new TimerPair(handle, node));
        this.timeSource = handle.source;
        this.cache = new RegistrySnapshot(node.registry, node.version, 5);
        Iterable iterable = (Iterable) keys;
        ArrayList arrayList = new ArrayList<>(Iterables.sizeOrDefault(iterable, 10));
        for (ObservedValue value : (Iterable<ObservedValue>) iterable) {
            arrayList.add(Long.valueOf(((Number) value.getValue()).longValue()));
        }
        this.baseline = arrayList;
        Boolean bool = Boolean.FALSE;
        this.cancelledFlag = StateFlags.create(bool);
        this.pendingFlag = StateFlags.create(bool);
        this.flow = new StateHolder(this.pendingFlag);
        this.currentTimer = new AtomicReference<>(null);
        this.currentNode = new AtomicReference<>(null);
        this.pendingNode = new AtomicReference<>(null);
        this.started = new AtomicBoolean(false);
        this.ready = new AtomicBoolean(false);
        this.watcher = new AtomicReference<>(null);
    }

    /**
     * Nothing in this class clears cancelledFlag again, so after cancel every isReady call returns
     * false.
     */
    public final void cancel() {
        StateFlag h = this.cancelledFlag;
        Boolean bool = Boolean.TRUE;

        h.getClass();
        h.update(null, bool);
        this.watcher.set(null);
    }

    /**
     * While pendingFlag is set, the deadline, baseline and watcher checks are skipped, and only
     * the registry check decides.
     */
    public final boolean isReady() {
        if (!((Boolean) this.cancelledFlag.getValue()).booleanValue()
                && (((Boolean) this.pendingFlag.getValue()).booleanValue()
                        || ((Number) this.clock.invoke()).longValue() < this.deadlineMillis)) {
            if (!((Boolean) this.pendingFlag.getValue()).booleanValue()) {
                // Any key whose value moved away from its baseline invalidates the timer.
                kotlin.ranges.IntRange range = RoutingBodies.indices((Collection) this.keys);
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    kotlin.collections.IntIterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        // For example, a key read as 4 at construction and now reading 5 makes the
                        // timer not ready.
                        int nextInt = iterator.nextInt();
                        if (((Number) ((ObservedValue) this.keys.get(nextInt)).getValue()).longValue()
                                != ((Number) this.baseline.get(nextInt)).longValue()) {
                            return false;
                        }
                    }
                }
                Watcher current = (Watcher) this.watcher.get();
                if (current != null && !current.isValid()) {
                    return false;
                }
            }
            RegistrySnapshot snapshot = this.cache;
            TimerHandle handle = (TimerHandle) this.currentTimer.get();
            TimerNode node = (TimerNode) this.currentNode.get();
            snapshot.getClass();
            Object lock = ((NodeRegistry) snapshot.registry).lock;
            int matched;
            // The registry fields are read under the registry's own lock, so the version, pending
            // change and current node all come from one consistent moment.
            synchronized (lock) {
                NodeRegistry registry = (NodeRegistry) snapshot.registry;
                long latestVersion = registry.latestVersion;
                long version = snapshot.version;
                // A newer latest version, or a pending change past the snapshot version, means the
                // registry has moved on, so matched stays 0.
                if (latestVersion <= version) {
                    PendingChange pending = registry.pending;
                    if (pending == null || pending.version <= version) {
                        TimerNode currentNode = registry.current;
                        // While the registry is still at the snapshot version, the match fails
                        // only if a current node carries a different version.
                        if (registry.currentVersion == version) {
                            if (currentNode != null && currentNode.version != version) {
                                matched = 0;
                            } else {
                                matched = 1;
                            }
                        } else if (currentNode == null || currentNode.owner() != this || currentNode.handle() != handle) {
                            matched = 0;
                        } else {
                            TimerNode next = currentNode.next;
                            // The node compared is currentNode.next when present, else
                            // currentNode. With no node recorded in currentNode it must be
                            // currentNode itself; otherwise it must be the recorded node.
                            if (node == null
                                    ? (next == null ? currentNode : next) != currentNode
                                    : (next != null ? next : currentNode) != node) {
                                matched = 0;
                            } else {
                                matched = 1;
                            }
                        }
                    } else {
                        matched = 0;
                    }
                } else {
                    matched = 0;
                }
            }
            if (matched != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isReadyAndEnabled() {
        return isReady() && this.ready.get();
    }

    /**
     * Clamped at zero: a deadline of 5000 read at clock 5200 gives -200, which is returned as 0.
     */
    public final long remainingMillis() {
        long longValue = ((Number) this.clock.invoke()).longValue();
        long j = this.deadlineMillis - longValue;
        if (j < 0) {
            return 0L;
        }
        return j;
    }
}
