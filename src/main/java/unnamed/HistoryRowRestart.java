/*
 * Holds one historyRow call's arguments so the row can be composed again with them; the force
 * argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** historyRow's restart block: composes the row again with the same entry, index and highlight. */
public final class HistoryRowRestart implements Function2 {
    public final AutoTestResult entry;
    public final int index;
    public final boolean highlighted;
    public final int changed;

    public HistoryRowRestart(AutoTestResult entry, int index, boolean highlighted, int changed) {
        this.entry = entry;
        this.index = index;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 on the saved flags, so 4 becomes 5 and 5 stays 5.
        ComposeAppUtilsKt.historyRow(entry, index, highlighted, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
