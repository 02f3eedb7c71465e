package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged dismiss lambdas (ctor(kind, callback)). Kind 4 is the servers status message's dismiss:
 * the notification's close hands it on to the screen's one-argument dismiss callback.
 */
public final class DismissAdapter implements Function0<Object> {
    public final int kind;
    public final Function1 onDismiss;

    public DismissAdapter(int kind, Function1 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("DismissAdapter kind " + kind + " is not built");
        }
        onDismiss.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
