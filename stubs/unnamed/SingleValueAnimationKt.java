// Stand-in for Compose animation's SingleValueAnimationKt: a = animateColorAsState; the stand-in has no animation
// clock, so the state holds the target colour at once.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class SingleValueAnimationKt {
    private SingleValueAnimationKt() {}

    public static androidx.compose.runtime.State<Object> a(long target, Object spec, Composer composer) {
        return new SnapshotMutableStateImpl(new BoxedColor(target));
    }
}
