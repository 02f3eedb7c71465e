// Stand-in for a Compose popup's controller as ValueThunk kind 7 (nothing here builds it) reads it: whether it
// shows, and the composition to dispose once hidden.
package unnamed;

import androidx.compose.runtime.State;

public final class PopupController {
    public final State visible;
    public CompositionImpl job;

    public PopupController(State visible) {
        this.visible = visible;
    }
}
