package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged click lambdas; kind 13 is the sent problem report's done button: it closes the screen as sent. */
public final class ReportDoneClick implements Function0 {
    public final int kind;
    public final Function1 onDismiss;

    public ReportDoneClick(int kind, Function1 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
