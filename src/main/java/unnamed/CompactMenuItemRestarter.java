/*
 * Captures every argument of one CompactMenuItem call, including its changed flags, so that a
 * later invoke with a composer repeats that call unchanged. The second argument of invoke is
 * ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Re-runs SubscriptionMenuKt.CompactMenuItem with its arguments when its scope recomposes alone. */
public final class CompactMenuItemRestarter implements Function2 {
    public final String label;
    public final long textColor;
    public final Supplier onClick;
    public final Modifier modifier;
    public final int changed;

    public CompactMenuItemRestarter(String label, long textColor, Supplier onClick, Modifier modifier, int changed) {
        this.label = label;
        this.textColor = textColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Each rerun passes changed with its lowest bit set, whatever value was captured; for
        // example, 0b110 becomes 0b111.
        SubscriptionMenuKt.CompactMenuItem(label, textColor, onClick, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
