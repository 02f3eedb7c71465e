/*
 * A step in a chain of future-returning steps, where kind picks one of two paths against a shared
 * StepCoordinator: kind 0 handles a StepResult and starts the next load, and any other kind
 * handles a failure.
 */
package unnamed;

import java.util.List;

public final class ChainedStepFunction implements AsyncStep {
    public final int kind;
    public final StepCoordinator owner;

    public ChainedStepFunction(StepCoordinator coordinator, int kind) {
        this.kind = kind;
        this.owner = coordinator;
    }

    @Override // unnamed.AsyncStep
    public final PendingValue apply(Object obj) {
        StepCoordinator coordinator = owner;
        switch (kind) {
            case 0:
                StepResult result = (StepResult) obj;
                if (result != null) {
                    EntryStore store = coordinator.store;
                    List entries = result.entries();
                    // The buffer is reset and refilled while holding store.lock, so code that also
                    // takes that lock never sees a half-replaced entry list.
                    synchronized (store.lock) {
                        EntryBuffer buffer = store.buffer;
                        buffer.reset();
                        ((EntrySink) buffer.target).addAll((EntryCollection) entries);
                    }
                }
                // Validation runs even for a null result; a refusal is reported and thrown as
                // StepException, so no next load starts.
                if (!coordinator.validator.accepts(result)) {
                    coordinator.reporter.report(20103);
                    throw new StepException(1);
                }
                StepLoader loader = coordinator.loader;
                StepSource source = loader.source;
                // getClass throws NullPointerException when source is null, before any task is
                // built.
                source.getClass();
                TaskFuture task = FutureOps.submit(new SourceTask(8, source), source.executor);
                loader.tracker.track(20304, task);
                return FutureOps.transform(task, new NextStepFunction(coordinator, 0), InlineExecutor.INSTANCE);
            default:
                Throwable th = (Throwable) obj;
                return coordinator.fallbackEnabled ? coordinator.fallback() : FutureOps.failed(th);
        }
    }
}
