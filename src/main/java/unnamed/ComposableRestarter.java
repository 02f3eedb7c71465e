package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the speed-test screen's composables that take one argument and a modifier, merged into one
 * class; kind picks the composable recomposed with the same arguments: 2 SpeedContextLabel, 3 SpeedHistoryList,
 * 4 SpeedHistoryItem.
 */
public final class ComposableRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object argument;
    public final Modifier modifier;

    public ComposableRestarter(int changed, int kind, Object argument, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeHelpers.F(this.changed | 1);
        switch (this.kind) {
            case 2:
                SpeedTestScreenKt.SpeedContextLabel((SpeedTestContext) this.argument, this.modifier, composer, flags);
                break;
            case 3:
                SpeedTestScreenKt.SpeedHistoryList((java.util.List) this.argument, this.modifier, composer, flags);
                break;
            case 4:
                SpeedTestScreenKt.SpeedHistoryItem((SpeedHistoryEntry) this.argument, this.modifier, composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
