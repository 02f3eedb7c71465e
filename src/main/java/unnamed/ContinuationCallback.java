package unnamed;

/**
 * The lifecycle callbacks of an operation whose outcome is handed on (start, invoke, success, failure);
 * startFromInvoke says whether the operation starts when it is invoked. The outcome delivered last is kept
 * (deliver, which an InvokeBlock runs).
 */
public abstract class ContinuationCallback {
    public final boolean startFromInvoke;
    public volatile Object lastOutcome;
    public volatile boolean failed;

    public ContinuationCallback(boolean startFromInvoke) {
        this.startFromInvoke = startFromInvoke;
    }

    public abstract void onStart();

    public abstract void onInvoke();

    public abstract void onSuccess(Outcome value);

    public abstract void onFailure(Outcome error);

    /** Hands on an outcome: a success, or a failure when failed is set. */
    public void deliver(Object outcome, boolean failed) {
        this.lastOutcome = outcome;
        this.failed = failed;
    }
}
