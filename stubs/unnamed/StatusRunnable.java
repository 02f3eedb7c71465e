// Stand-in for androidx.core's CallbackWithHandler runnable that reports a failed font request's status.
package unnamed;

public final class StatusRunnable implements Runnable {
    public final FontCallback callback;
    public final int status;
    public final int kind;

    public StatusRunnable(FontCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
