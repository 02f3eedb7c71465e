package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reads an activity's lifecycle state for ActivityProbe. An activity that is no lifecycle owner
 * reports nothing reached.
 */
public final class ActivityStateReader implements ObjectFunction {
    public static final ActivityStateReader INSTANCE = new ActivityStateReader();

    private ActivityStateReader() {}

    @Override
    public Object invoke(Object activity) {
        if (!(activity instanceof LifecycleOwner)) {
            return new ActivityState(false, false, false);
        }
        Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
        return new ActivityState(state.isAtLeast(Lifecycle.State.CREATED), state.isAtLeast(Lifecycle.State.STARTED),
                state.isAtLeast(Lifecycle.State.RESUMED));
    }
}
