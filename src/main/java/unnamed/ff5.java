package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the signal screen by kind: 0 signalPanel, 1 signalOrb, with the same arguments. */
public final class ff5 implements Function2 {
    public final ig5 state;
    public final AppLanguage language;
    public final Function1 onAction;
    public final int changed;
    public final int kind;

    public ff5(ig5 state, AppLanguage language, Function1 onAction, int changed, int kind) {
        this.state = state;
        this.language = language;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 0) {
            ComposeAppUtilsKt.signalPanel(state, language, onAction, (Composer) composer, changed | 1);
        } else {
            ComposeAppUtilsKt.signalOrb(state, language, onAction, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
