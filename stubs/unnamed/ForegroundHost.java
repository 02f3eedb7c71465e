// Stand-in for WorkManager's WorkForegroundUpdater as its setForegroundAsync block (TaskDispatcher kind 22) reads it:
// the work spec lookup and the foreground processor.
package unnamed;

public final class ForegroundHost {
    public final WorkVerifier verifier;
    public final ForegroundProcessor processor;

    public ForegroundHost(WorkVerifier verifier, ForegroundProcessor processor) {
        this.verifier = verifier;
        this.processor = processor;
    }
}
