package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements b52 {
    public final int kind;
    public final d52 callback;
    public final oi1 item;

    public CallbackInvoker(d52 callback, oi1 item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        oi1 item = this.item;
        d52 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(new y3(item.a));
                return unit;
            default:
                callback.invoke(new n4(item.a));
                return unit;
        }
    }
}
