package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged click lambdas; kind 4 closes the problem report's category dropdown. */
public final class CategoryDropdownClose implements Function0 {
    public final SnapshotMutableState expanded;
    public final int kind;

    public CategoryDropdownClose(SnapshotMutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
