// Stand-in for Play services' cancellation failure (Tasks.await on a cancelled task): CancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHelper {
    private CancellationHelper() {}

    public static void fail(String message) {
        throw new CancellationException(message);
    }
}
