// Stand-in for a library runnable that runs its pending work once (DispatchRunnable kind 10).
package unnamed;

public class CancelableRunnable {
    public Runnable runnable;
}
