// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: b = set, c = setCancelled, d = setException.
package unnamed;

/**
 * Only records the outcome; no future is completed here.
 */
public class Completer {
    public Object value;
    public Throwable error;
    public boolean cancelled;
    public boolean done;

    public boolean b(Object value) {
        if (done) return false;
        this.value = value;
        return done = true;
    }

    public boolean c() {
        if (done) return false;
        cancelled = true;
        return done = true;
    }

    public boolean d(Throwable error) {
        if (done) return false;
        this.error = error;
        return done = true;
    }
}
