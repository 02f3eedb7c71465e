// Stand-in for androidx.savedstate's lifecycle observers, merged by kind. Kind 0 is the Recreator (ValueThunk kind
// 29 adds it to a RegistryOwner's lifecycle): at ON_CREATE it takes itself off; no component is registered for
// recreation here, so there is nothing to recreate.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
    }
}
