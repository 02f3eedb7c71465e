// Stand-in for the ads SDK's ad source of a load (Google Mobile Ads mediation, not served here): its name, the
// ping events it reports and the key its pings go under.
package unnamed;

import java.util.List;

public final class AdSourceEntry {
    public final String sourceName;
    public final List<String> pingEvents;
    public final String pingKey;

    public AdSourceEntry(String sourceName, List<String> pingEvents, String pingKey) {
        this.sourceName = sourceName;
        this.pingEvents = pingEvents;
        this.pingKey = pingKey;
    }
}
