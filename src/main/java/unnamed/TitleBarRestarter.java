package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** The restart block of SpeedTestScreenKt.SpeedTitleBar: recomposes it with the same arguments. */
public final class TitleBarRestarter implements Function2<Object, Object, Object> {
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changed;

    public TitleBarRestarter(Function1 onEvent, Modifier modifier, int changed) {
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SpeedTestScreenKt.SpeedTitleBar(RecomposeScopeHelpers.F(this.changed | 1), this.onEvent, (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
