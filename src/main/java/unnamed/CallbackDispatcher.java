/*
 * Sends one input to the stored callback, chosen by selector: a pointer change, a state entry, or
 * an exception, with each case returning Unit or the helper's result.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackDispatcher
implements Consumer {
    public final int selector;
    public final SuspendFunction2 callback;

    public CallbackDispatcher(int n, SuspendFunction2 suspendFunction2) {
        this.selector = n;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.selector;
        Unit unit = Unit.INSTANCE;
        SuspendFunction2 function = this.callback;
        switch (n) {
            case 0: {
                PointerChange routeTemplate = (PointerChange) object;
                // The upper 32 bits of the long from clampedOffset are reinterpreted as a float
                // and passed to the callback along with the change.
                function.invoke(routeTemplate, Float.intBitsToFloat((int) (UiHelpers.clampedOffset(routeTemplate, false) >> 32)));
                // The change is consumed only after the callback has seen it.
                routeTemplate.consume();
                return unit;
            }
            case 1: {
                Converter converter = Converters.DEFAULT;
                StateEntry entry = (StateEntry) object;
                function.invoke(entry.state.getValue(), converter.mapper.invoke(entry.target));
                return unit;
            }
            case 2: {
                // Selector 2, selector 3 and every other value each pass the exception and
                // callback to a separate helper.
                return yads.y61.a(function, (Exception) object);
            }
            case 3: {
                return yads.y61.b(function, (Exception) object);
            }
            default: {
                return yads.y61.c(function, (Exception) object);
            }
        }
    }
}
