// Stand-in for the ads SDK's reporter of ad source loads (Google Mobile Ads, not served here): whether loads are
// logged, the event logger, whether it is closed, the results by source, the listener told of each finished load
// and the ping sender.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdLoadReporter {
    public interface EventLogger {
        void logLoadResult(AdRequestContext request, AdSourceEntry entry, int resultType, AdLoadErrorException error, long latencyMillis);
    }

    public interface Listener {
        void onLoadFinished(AdSourceEntry entry, long latencyMillis, AdErrorInfo error, boolean loaded);
    }

    public interface PingSender {
        void send(List<String> pings, String key);
    }

    public final boolean loggingEnabled;
    public final EventLogger eventLogger;
    public final Listener listener;
    public final PingSender pingSender;
    public final Map<AdSourceEntry, AdLoadResult> results = new LinkedHashMap<>();
    public boolean closed;

    public AdLoadReporter(boolean loggingEnabled, EventLogger eventLogger, Listener listener, PingSender pingSender) {
        this.loggingEnabled = loggingEnabled;
        this.eventLogger = eventLogger;
        this.listener = listener;
        this.pingSender = pingSender;
    }
}
