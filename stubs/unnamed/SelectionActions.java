// Stand-in for the two library actions a selection effect holds (DisposeTask kind 0, which nothing builds, triggers
// the one for the side of the selection that is not set when the effect leaves).
package unnamed;

public final class SelectionActions {
    /** One side's action. */
    public interface Action {
        void trigger();
    }

    public final Action first;
    public final Action second;

    public SelectionActions(Action first, Action second) {
        this.first = first;
        this.second = second;
    }
}
