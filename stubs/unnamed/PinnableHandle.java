// Stand-in for Compose foundation's LazyLayoutPinnableItem: an item kept composed while pinned; pinning it pins
// its parent, releasing the last pin releases the parent.
package unnamed;

public final class PinnableHandle {
    public final Object key;
    public final PinnedList pinnedList;
    public int index = -1;
    public int pinCount;
    public PinnableHandle pinnedParent;
    public final SnapshotState parentState = new SnapshotState(null, EventHandler.mutationPolicy);

    public PinnableHandle(Object key, PinnedList pinnedList) {
        this.key = key;
        this.pinnedList = pinnedList;
    }

    public PinnableHandle pin() {
        if (pinCount == 0) {
            pinnedList.add(this);
            PinnableHandle parent = (PinnableHandle) parentState.getValue();
            pinnedParent = parent == null ? null : parent.pin();
        }
        pinCount++;
        return this;
    }

    public void release() {
        if (pinCount <= 0) throw new IllegalStateException("Release should only be called once");
        pinCount--;
        if (pinCount == 0) {
            pinnedList.remove(this);
            if (pinnedParent != null) pinnedParent.release();
            pinnedParent = null;
        }
    }

    /** Leaving the composition drops every pin. */
    public void onDisposed() {
        while (pinCount > 0) release();
    }
}
