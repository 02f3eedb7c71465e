package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.savedstate's lifecycle observers, merged by kind, as SavedStateController (that library's registry,
 * recovered here) adds them. Kind 0 is the one it adds when attached: saving is allowed from ON_START and no
 * longer from ON_STOP.
 */
public final class StateObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public StateObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateController controller = (SavedStateController) this.target;
        if (event == Lifecycle.Event.ON_START) {
            controller.savingAllowed = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.savingAllowed = false;
        }
    }
}
