// Stand-in for a library's merged suspend block (a kind) that AppUtils' gesture modifiers carry; the stand-in's
// modifier runs no gestures, so the block is only kept with its target.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncTask {
    public final Object target;
    public final int kind;

    public SyncTask(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
