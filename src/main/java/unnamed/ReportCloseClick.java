package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged click lambdas; kind 1 is the problem report's close button: unless a report is being sent, it closes
 * the screen, telling onDismiss whether the report was sent.
 */
public final class ReportCloseClick implements Function0 {
    public final Function1 onDismiss;
    public final SnapshotMutableState isSending;
    public final SnapshotMutableState isSuccess;
    public final int kind;

    public ReportCloseClick(Function1 onDismiss, SnapshotMutableState isSending, SnapshotMutableState isSuccess, int kind) {
        this.onDismiss = onDismiss;
        this.isSending = isSending;
        this.isSuccess = isSuccess;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) isSending.getValue()) {
            onDismiss.invoke(isSuccess.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
