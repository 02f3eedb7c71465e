// Stand-in for a library view helper that counts how often it was attached to a view and keeps the attach-state
// listener it added (DisposeTask's last kind, which nothing builds, removes listener and tags at the last dispose).
package unnamed;

import android.view.View;

public final class AttachTracker {
    public int attachCount;
    public final View.OnAttachStateChangeListener listener;

    public AttachTracker(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
