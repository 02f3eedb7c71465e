package unnamed;

import kotlin.jvm.functions.Function1;

/** The receiver of the events SuspendStateMachine kind 6 collects (tm kind 0 hands each one to it). */
public final class EventReceiver {
    public final Function1 onEvent;

    public EventReceiver(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
