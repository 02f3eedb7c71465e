// Stand-in for Compose runtime's mutableIntStateOf state under the name UiHelpers gives it: the stand-in's snapshot
// state holding an int; current reads it.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class IntStateBox extends SnapshotMutableStateImpl {
    public IntStateBox(int value) {
        super(value);
    }

    public Integer current() {
        return getIntValue();
    }
}
