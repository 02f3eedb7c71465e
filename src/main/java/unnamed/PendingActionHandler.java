/*
 * Takes a pending action from a ReflectionSource and dispatches it: the action is wrapped in an
 * ActionRunnable and enqueued on the queue that queueFor picks, to run on the default executor,
 * while reset does nothing.
 */
package unnamed;

public final class PendingActionHandler extends PendingActionBase {

    @Override
    public final PendingAction extractPendingAction(ReflectionSource reflectionSource) {
        return reflectionSource.getPendingAction();
    }

    @Override
    public final void reset() {}

    @Override
    public final void dispatch(PendingAction pendingAction) {
        TaskQueue taskQueue = queueFor(pendingAction);
        ActionRunnable actionRunnable = new ActionRunnable(10, pendingAction);
        TaskExecutor executor = ExecutorProvider.defaultExecutor();
        taskQueue.enqueue(new QueueTask(0, taskQueue, actionRunnable), executor);
    }
}
