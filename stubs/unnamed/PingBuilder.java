// Stand-in for the ads SDK's ping builder (Google Mobile Ads, not served here): the pings of an ad source's events.
// Nothing fills in response values here, so the events are the pings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PingBuilder {
    public List<String> build(AdResponseContext response, AdSourceEntry entry, List<String> events) {
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }
}
