/*
 * Runnable that dispatches its payload to the owner the first time it runs; later runs do nothing.
 */
package unnamed;

public final class RunOnceTask implements Runnable {
    public boolean hasRun = false;
    public final EventDispatcher owner;
    public final SaveRequestArgs payload;

    public RunOnceTask(EventDispatcher eventDispatcher, SaveRequestArgs event) {
        this.owner = eventDispatcher;
        this.payload = event;
    }

    @Override
    public final void run() {
        if (!this.hasRun) {
            this.owner.dispatch(this.payload);
            // The flag is set after dispatch, so if dispatch throws, the next run tries again.
            this.hasRun = true;
        }
    }
}
