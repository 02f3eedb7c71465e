// Stand-in for the ads SDK's per-request reporting state (not served here): whether reporting is enabled, whether
// a load is active, and the reporter the events go to.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestState {
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final EventReporter reporter;

    public RequestState(EventReporter reporter) {
        this.reporter = reporter;
    }
}
