// Stand-in for the lambda Compose's text toolbar host binds to its state (merged lambda, kind 14): called when
// the toolbar hides, it clears the state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final SnapshotState state;
    public final int kind;

    public StateSetter(SnapshotState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
