// Stand-in for a library's coalescing dispatcher as DispatchRunnable kind 19 (which nothing here builds) flushes it:
// the scheduled marker and the one action waiting, both guarded by its lock.
package unnamed;

public class PendingHolder {
    public final Object lock = new Object();
    public Object scheduled;
    public PendingAction action;

    /** Hands the action on; the stand-in has no one to hand it to, so the action is dropped. */
    public void dispatch(PendingAction action) {
    }
}
