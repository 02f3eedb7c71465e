// SettlingQueueEntry stands in for a CameraX camera-pipe queue entry that settles what was queued before it (DispatchFunction2
// kind 25): a is its completion, which the entries it settles follow.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class SettlingQueueEntry extends CameraQueueEntry {
    public final CompletableDeferred a;

    public SettlingQueueEntry(CompletableDeferred a) {
        this.a = a;
    }
}
