package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A sync EventCollector kind 6 triggers on every emit until its state is CompletedState. */
public final class SyncController {
    public final StateCell stateHolder;
    // The suspend sync step, taking whether it was forced.
    public final Function2<Object, Object, Object> sync;

    public SyncController(Object initial, Function2<Object, Object, Object> sync) {
        this.stateHolder = new StateCell(initial);
        this.sync = sync;
    }

    public static Object trigger(SyncController controller, boolean force, Continuation<?> completion) {
        return controller.sync.invoke(force, completion);
    }

    public static final class StateCell {
        public final AtomicReference<Object> value;

        public StateCell(Object initial) {
            this.value = new AtomicReference<>(initial);
        }

        public Object snapshot() {
            return value.get();
        }
    }
}
