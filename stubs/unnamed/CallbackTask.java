// Stand-in for credentials-play-services-auth's executor tasks (R8-merged, with a kind): kind 7 tells the caller's
// callback that the sign-in UI could not be opened.
package unnamed;

public final class CallbackTask implements Runnable {
    public final ResultCallback callback;
    public final int kind;

    public CallbackTask(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            callback.onResult(new IllegalStateException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
        }
    }
}
