package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SpeedTestScreenKt.SpeedHistoryList while the history is empty: composes it again with the list. */
public final class EmptyHistoryRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final java.util.List list;

    public EmptyHistoryRestarter(int changed, java.util.List list) {
        this.changed = changed;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SpeedTestScreenKt.SpeedHistoryList(this.list, (Modifier) null, (Composer) composer, zc0.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
