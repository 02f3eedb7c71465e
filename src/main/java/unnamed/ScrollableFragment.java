/*
 * Fragment node holding a RepoClient owner, an enabled flag, an elevation and a StateSource. Both
 * onStart and onStop hand a NodeRefresh for this node, built with 0, to ReadTracking.observe.
 */
package unnamed;

public final class ScrollableFragment extends FragmentNode implements LocalReader, ReadObserver {
    public NodeDelegate viewModel;
    public final RepoClient owner;
    public final boolean enabled;
    public final float elevation;
    public final StateSource stateHolder;

    public ScrollableFragment(RepoClient owner, boolean enabled, float elevation, StateSource stateHolder) {
        this.owner = owner;
        this.enabled = enabled;
        this.elevation = elevation;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onStart() {
        ReadTracking.observe(this, new NodeRefresh(this, 0));
    }

    @Override
    public final void onStop() {
        ReadTracking.observe(this, new NodeRefresh(this, 0));
    }
}
