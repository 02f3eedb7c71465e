/*
 * A click handler that sets the shared expanded state to true. This opens the category dropdown,
 * which CategoryDropdownClose and the item clicks later set back to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged click lambdas; kind 1 opens the problem report's category dropdown. */
public final class CategoryDropdownOpen implements Function0 {
    public final CategoryOption category;
    public final SnapshotMutableState expanded;
    public final int kind;

    public CategoryDropdownOpen(CategoryOption category, SnapshotMutableState expanded, int kind) {
        this.category = category;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
