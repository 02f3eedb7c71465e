// Stand-in for a Compose foundation state as its Saver (DispatchFunction kind 5, which nothing builds) saves it: its
// orientation, held in a State, and the state whose current value is saved beside it.
package unnamed;

import androidx.compose.runtime.State;

public final class ScrollConfig {
    /** The saved state's value source. */
    public interface ValueSource {
        Object currentValue();
    }

    public final State orientation;
    public final ValueSource state;

    public ScrollConfig(State orientation, ValueSource state) {
        this.orientation = orientation;
        this.state = state;
    }
}
