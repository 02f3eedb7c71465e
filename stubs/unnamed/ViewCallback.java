// Stand-in for a library view callback that DispatchRunnable kind 22 (which nothing here builds) detaches.
package unnamed;

public interface ViewCallback {
    void onDetached();
}
