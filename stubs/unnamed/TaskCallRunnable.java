// Stand-in for Play services' Tasks.call runnable: runs the callable on the executor and completes the task with its
// result or its exception. R8 built it with a kind (15): one kind here.
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallRunnable implements Runnable {
    public final int kind;
    public final PendingTaskImpl task;
    public final Callable<?> callable;

    public TaskCallRunnable(int kind, PendingTaskImpl task, Callable<?> callable) {
        this.kind = kind;
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
