/*
 * Re-runs SpeedChip on whatever Composer invoke receives, with the label, click handler, modifier
 * and content captured when the block was built; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The restart block of SpeedTestScreenKt.SpeedChip: recomposes it with the same arguments. */
public final class SpeedChipRestarter implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;

    public SpeedChipRestarter(String label, Function0 onClick, Modifier modifier, Function3 content, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get their lowest bit set, and the result goes through
        // RecomposeScopeHelpers.F before it reaches SpeedChip.
        SpeedTestScreenKt.SpeedChip(this.label, this.onClick, this.modifier, this.content, (Composer) composer, RecomposeScopeHelpers.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
