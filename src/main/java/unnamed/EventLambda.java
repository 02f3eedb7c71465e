package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the speed-test screen that send one action, merged into one class; kind picks it: 11 the route
 * card's change button (the server list opens, where picking a server switches to it or connects through it), 12
 * the error notice's dismiss.
 */
public final class EventLambda implements Function0<Object> {
    public final int kind;
    public final Function1 onEvent;

    public EventLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                this.onEvent.invoke(ShowServers.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(DismissError.INSTANCE);
                break;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
