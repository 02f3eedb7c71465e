package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors R8 merged by kind, each bound to its receiver (SuspendStateMachine kinds 6, 9, 16 and 21, which
 * nothing here builds). Kind 0 hands each event to an EventReceiver; the other bodies are not in the sources.
 */
public final class tm implements FlowCollector<Object> {
    public final int kind;
    public final Object receiver;

    public tm(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 0:
                ((EventReceiver) receiver).onEvent.invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for tm kind " + kind);
        }
    }
}
