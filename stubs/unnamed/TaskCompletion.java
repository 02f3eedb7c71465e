// TaskCompletion stands in for Play services' TaskCompletionSource (not served): a task's result or failure, set once.
package unnamed;

public final class TaskCompletion {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized boolean setResult(Object result) {
        if (complete) return false;
        this.result = result;
        complete = true;
        return true;
    }

    public synchronized boolean setException(Exception exception) {
        if (complete) return false;
        this.exception = exception;
        complete = true;
        return true;
    }
}
