/*
 * Runs one sheet move as a coroutine: kind 0 calls partialExpand on the SheetControl, and any
 * other kind calls hide. invoke builds a fresh instance through create and then starts it, so each
 * launch has its own label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The modal sheet's dismiss blocks (launched by TaskDispatcher kind 17): kind 0 settles an expanded sheet
 * at its partially expanded anchor, kind 1 hides it.
 */
public final class SheetAction extends SuspendBlock implements TwoArgFunction {
    public final SheetControl sheet;
    public final int kind;
    public int label;

    public SheetAction(Object sheet, Continuation completion, int kind) {
        super(2, completion);
        this.sheet = (SheetControl) sheet;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SheetAction(this.sheet, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label is set to 1 before the sheet call, so a call that suspends resumes into the branch
        // that only rethrows a failure.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object outcome = this.kind == 0 ? sheet.partialExpand(this) : sheet.hide(this);
            // A call that suspends returns the marker; any other result means the move finished at
            // once.
            if (outcome == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
