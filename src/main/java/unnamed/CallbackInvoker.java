/*
 * Wraps a one-argument callback and an item as a no-argument function. Invoking it passes the
 * item's a field to the callback, wrapped in y3 when kind is 0 and in n4 for any other kind, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    /**
     * Only 0 picks the y3 wrapper; every other value, negative ones included, falls to the n4
     * branch.
     */
    public final int kind;
    public final Function1 callback;
    public final oi1 item;

    public CallbackInvoker(Function1 callback, oi1 item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        oi1 item = this.item;
        Function1 callback = this.callback;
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
