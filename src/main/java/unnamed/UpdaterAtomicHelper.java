/*
 * Atomic field access for waiter nodes and managed objects, built on reflection-based field
 * updaters. Each updater binds to a field by its exact name and type, so renaming or retyping
 * those fields makes class initialization fail. Sentinel swaps, lazy stores and compare-and-set
 * operations all go through these static updaters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    public static final AtomicReferenceFieldUpdater threadUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater waiterUpdater;
    public static final AtomicReferenceFieldUpdater stateUpdater;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        // newUpdater requires each named field to exist, be volatile and hold the given type.
        // Field b exists in both classes: on WaiterNode it holds the next node, and on
        // ManagedObject it holds the value.
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
        waiterUpdater = AtomicReferenceFieldUpdater.newUpdater(ManagedObject.class, WaiterNode.class, "d");
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ManagedObject.class, StateNode.class, "c");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(ManagedObject.class, Object.class, "b");
    }

    @Override
    public final StateNode getAndSetStateSentinel(ManagedTarget target) {
        // Swaps in the TOMBSTONE marker and returns the previous state. A second call gets
        // TOMBSTONE back unless the field changed in between.
        StateNode replacement = StateNode.TOMBSTONE;
        // target must be a ManagedObject instance, or the updater throws ClassCastException.
        return (StateNode) stateUpdater.getAndSet(target, replacement);
    }

    @Override
    public final WaiterNode getAndSetWaiterSentinel(ManagedTarget target) {
        WaiterNode replacement = WaiterNode.TOMBSTONE;
        return (WaiterNode) waiterUpdater.getAndSet(target, replacement);
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store without a full fence, so other threads may see it later than
        // they would a volatile write.
        nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casState(ManagedTarget target, StateNode expected, StateNode update) {
        return AtomicUpdaters.compareAndSet(stateUpdater, target, expected, update);
    }

    @Override
    public final boolean casValue(ManagedObject managedObject, Object expected, Object update) {
        return AtomicUpdaters.compareAndSet(valueUpdater, managedObject, expected, update);
    }

    @Override
    public final boolean casWaiter(ManagedObject managedObject, WaiterNode expected, WaiterNode update) {
        return AtomicUpdaters.compareAndSet(waiterUpdater, managedObject, expected, update);
    }
}
