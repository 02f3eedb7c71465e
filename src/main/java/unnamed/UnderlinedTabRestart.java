/*
 * Reruns one underlined tab of the account form. It keeps the arguments of an earlier call, and
 * each time it is invoked with a composer it calls underlinedTab again with them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the account form's pieces by kind; 1: underlinedTab with the same arguments. */
public final class UnderlinedTabRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public UnderlinedTabRestart(String text, boolean selected, boolean enabled, Modifier modifier, Function0 onClick, int changed, int kind) {
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument and kind are not read here. The stored changed flags are passed with
        // their lowest bit set, so every rerun hands over the same flags.
        ComposeAppUtilsKt.underlinedTab(text, selected, enabled, modifier, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
