package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged change lambdas of the problem report: kind 1 hands the typed description on, kind 2 the app-info
 * choice; either clears a shown send error, which no longer applies to the changed report.
 */
public final class ReportFieldChange implements Function1 {
    public final Function1 onChange;
    public final SnapshotMutableState errorShown;
    public final int kind;

    public ReportFieldChange(Function1 onChange, SnapshotMutableState errorShown, int kind) {
        this.onChange = onChange;
        this.errorShown = errorShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onChange.invoke(value);
        errorShown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
