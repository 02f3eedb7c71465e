package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged draw blocks and handlers; kind 23 draws the problem report's sent mark in the accent colour (carried:
 * nothing is drawn here); kind 25 (DispatchFunction2 kind 25's camera request pruning) completes the pruned
 * camera request when the request that pruned it completes.
 */
public final class r12 implements Function1 {
    public final int kind;
    public final MyWayColors colors;
    public final CameraRequestEntry pruned;

    public r12(int kind, MyWayColors colors) {
        this.kind = kind;
        this.colors = colors;
        this.pruned = null;
    }

    public r12(int kind, CameraRequestEntry pruned) {
        this.kind = kind;
        this.colors = null;
        this.pruned = pruned;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 25) {
            if (arg instanceof Throwable) {
                pruned.b.completeExceptionally((Throwable) arg);
            } else {
                pruned.b.complete(null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
