// Stand-in for a library loader that DispatchRunnable kind 15 (which nothing here builds) starts.
package unnamed;

public abstract class LoadController {
    public boolean pendingLoad;

    public abstract void startLoad();
}
