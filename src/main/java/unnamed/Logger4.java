package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Outlined throws (the callers return after the call only to satisfy the compiler): warn ends
 * work that belongs to a retired request, error reports a broken invariant.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void warn(String message) {
        throw new CancellationException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
