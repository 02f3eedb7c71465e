// Stand-in for credentials-play-services-auth's cancellation check: whether the caller's signal was cancelled.
package unnamed;

import android.os.CancellationSignal;

public final class CancellationChecks {
    private CancellationChecks() {}

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
