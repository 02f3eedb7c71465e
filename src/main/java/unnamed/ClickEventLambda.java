package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers that hand a fixed event to a screen's handler, merged into one class: kind 11 is the speed test's
 * server chip (ShowServers), 12 its error notice's dismiss (DismissError), 15 its action button (start, or cancel
 * while running).
 */
public final class ClickEventLambda implements Function0<Object> {
    public final int kind;
    public final Function1 onEvent;
    public final Object event;

    public ClickEventLambda(int kind, Function1 onEvent, Object event) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.event = event;
    }

    @Override
    public Object invoke() {
        if (this.kind != 11 && this.kind != 12 && this.kind != 15) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        this.onEvent.invoke(this.event);
        return Unit.INSTANCE;
    }
}
