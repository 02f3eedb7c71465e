// xo4 stands in for a CameraX camera-pipe queue entry that settles what was queued before it (DispatchFunction2
// kind 25): a is its completion, which the entries it settles follow.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class xo4 extends wm0 {
    public final CompletableDeferred a;

    public xo4(CompletableDeferred a) {
        this.a = a;
    }
}
