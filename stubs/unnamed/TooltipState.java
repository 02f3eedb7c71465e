// Stand-in for androidx.compose.material3's TooltipState: whether the tooltip shows (b, a snapshot state, so its
// readers recompose), dismiss (a) and show (c, with a mutate priority; it returns once shown).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.coroutines.Continuation;

public class TooltipState {
    public final SnapshotMutableStateImpl visible = new SnapshotMutableStateImpl(Boolean.FALSE);

    public boolean b() {
        return Boolean.TRUE.equals(visible.getValue());
    }

    public void a() {
        visible.setValue(Boolean.FALSE);
    }

    public Object c(Object priority, Continuation<?> continuation) {
        visible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
