/*
 * Re-runs one composable with the panel state, language and action callback captured at
 * construction: kind 0 calls signalPanel, and anything else calls signalOrb. The stored changed
 * flags are passed with their lowest bit set, and the second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the signal screen by kind: 0 signalPanel, 1 signalOrb, with the same arguments. */
public final class SignalScreenRestart implements Function2 {
    public final SignalPanelState state;
    public final AppLanguage language;
    public final Function1 onAction;
    public final int changed;
    public final int kind;

    public SignalScreenRestart(SignalPanelState state, AppLanguage language, Function1 onAction, int changed, int kind) {
        this.state = state;
        this.language = language;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only 0 is tested, so an unexpected kind draws the orb rather than failing.
        if (kind == 0) {
            ComposeAppUtilsKt.signalPanel(state, language, onAction, (Composer) composer, changed | 1);
        } else {
            ComposeAppUtilsKt.signalOrb(state, language, onAction, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
