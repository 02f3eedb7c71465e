package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.logging.Level;

/**
 * A {@link Closeable} that collects {@code Closeable} resources and closes them all when it is closed.
 *
 * <p>The first failure is rethrown; later failures are added to it as suppressed exceptions.
 */
public final class ResourceCloser implements Closeable {

    public final ArrayDeque<Closeable> closeables = new ArrayDeque<>(4);
    public Throwable failure;

    @Override
    public final void close() {
        // Starting from an earlier failure means close errors are attached to it and nothing is
        // rethrown here.
        Throwable thrown = failure;
        while (!closeables.isEmpty()) {
            // Resources close in deque order, and each one is closed even when an earlier one
            // throws.
            Closeable closeable = closeables.removeFirst();
            try {
                closeable.close();
            } catch (Throwable t) {
                if (thrown == null) {
                    thrown = t;
                } else if (thrown != t) {
                    addSuppressed(thrown, t, closeable);
                }
            }
        }
        // Throws only when no earlier failure was recorded.
        if (failure == null && thrown != null) {
            if (thrown instanceof IOException) {
                // close() declares no checked exceptions, so the IOException is rethrown unchecked
                throw ResourceCloser.<RuntimeException>sneakyThrow(thrown);
            }
            if (thrown instanceof RuntimeException) throw (RuntimeException) thrown;
            if (thrown instanceof Error) throw (Error) thrown;
            // Any other checked Throwable is wrapped in an AssertionError.
            throw new AssertionError(thrown);
        }
    }

    private static void addSuppressed(Throwable thrown, Throwable suppressed, Closeable closeable) {
        try {
            thrown.addSuppressed(suppressed);
        } catch (Throwable ignored) {
            yh9.a.logp(
                    Level.WARNING,
                    "com.google.common.io.Closer",
                    "<init>",
                    "Suppressing exception thrown when closing " + String.valueOf(closeable),
                    suppressed);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
