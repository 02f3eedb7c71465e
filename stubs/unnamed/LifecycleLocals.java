// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner: the lifecycle owner of the composition, by default the
// host the composer composes for (the activity); an error, as in the library, when that is no lifecycle owner.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleLocals {
    private LifecycleLocals() {}

    public static final CompositionLocalKey owner = new CompositionLocalKey(() -> {
        Object context = Composer.requireCurrent().context;
        if (context instanceof LifecycleOwner) return context;
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
