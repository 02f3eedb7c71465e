// Stand-in for Play services' TaskImpl (Tasks.call, forResult, forException): a task completed once with a result or an
// exception, or cancelled; its listeners (kept in order) run on their executors once it is complete, each once.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class PendingTaskImpl extends PlayTask {
    /** The listeners not told yet: CanceledListenerEntry or the success and failure entries below. */
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A canceled task throws IllegalStateException here, unlike Play services, whose getResult
        // throws CancellationException.
        if (canceled) throw new IllegalStateException("Task is already canceled.");
        // A failure comes wrapped in a plain RuntimeException here, whereas Play services throws
        // RuntimeExecutionException, its subclass, with the exception as cause.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    public boolean cancel() {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        flushIfComplete();
        return true;
    }

    @Override
    public PlayTask addOnSuccessListener(Executor executor, Function1 listener) {
        add(new Entry(executor, listener, true));
        return this;
    }

    @Override
    public PlayTask addOnFailureListener(Executor executor, Function1 listener) {
        add(new Entry(executor, listener, false));
        return this;
    }

    private void add(Object entry) {
        synchronized (this) {
            listeners.add(entry);
        }
        flushIfComplete();
    }

    /** Tells the listeners added so far, once the task is complete. */
    public void flushIfComplete() {
        ArrayList<Object> due;
        synchronized (this) {
            if (!complete) return;
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object entry : due) {
            if (entry instanceof CanceledListenerEntry) {
                ((CanceledListenerEntry) entry).onComplete(this);
            } else {
                ((Entry) entry).onComplete(this);
            }
        }
    }

    private static final class Entry {
        final Executor executor;
        final Function1 listener;
        final boolean onSuccess;

        Entry(Executor executor, Function1 listener, boolean onSuccess) {
            this.executor = executor;
            this.listener = listener;
            this.onSuccess = onSuccess;
        }

        void onComplete(PendingTaskImpl task) {
            if (onSuccess && task.isSuccessful()) {
                executor.execute(() -> listener.invoke(task.result));
            } else if (!onSuccess && !task.canceled && task.exception != null) {
                executor.execute(() -> listener.invoke(task.exception));
            }
        }
    }
}
