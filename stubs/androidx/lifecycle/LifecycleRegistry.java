// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, served only as an AAR): keeps an owner's
// state, moves it on handleLifecycleEvent and tells each observer every event between its state and the new one.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    // Insertion order: observers are moved up in the order they came and down in the reverse.
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    /** enforceMainThread is not checked here: Robolectric runs the lifecycle on its main thread. */
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this(owner);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A new observer starts at INITIALIZED (DESTROYED once the owner is) and is brought up to the owner's state.
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.putIfAbsent(observer, initial) != null) return;
        sync(observer, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void moveTo(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        boolean up = next.compareTo(state) > 0;
        state = next;
        ArrayList<LifecycleObserver> order = new ArrayList<>(observers.keySet());
        if (!up) Collections.reverse(order);
        for (LifecycleObserver observer : order) {
            if (observers.containsKey(observer)) sync(observer, next);
        }
        if (next == State.DESTROYED) observers.clear();
    }

    private void sync(LifecycleObserver observer, State target) {
        LifecycleOwner source = owner.get();
        while (true) {
            State at = observers.get(observer);
            if (at == null || at == target) return;
            Event event = at.compareTo(target) < 0 ? Event.upFrom(at) : Event.downFrom(at);
            if (event == null) return;
            observers.put(observer, event.getTargetState());
            if (observer instanceof LifecycleEventObserver && source != null) {
                ((LifecycleEventObserver) observer).onStateChanged(source, event);
            }
        }
    }
}
