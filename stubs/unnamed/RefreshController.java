// Stand-in for a library refresher that DispatchRunnable kind 16 (which nothing here builds) starts.
package unnamed;

public abstract class RefreshController {
    public boolean refreshing;

    public abstract void startRefresh();
}
