/*
 * Gathers a map of signals by letting each collector in the set write into one shared HashMap, in
 * three forms: basic, with a context and view, and per page.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class MetadataCollector {
    public final Set collectors;
    public final CollectorHost listener;

    public MetadataCollector(CollectorHost listener, Set collectors) {
        this.collectors = collectors;
        this.listener = listener;
    }

    public final HashMap collectFromAll() {
        HashMap map = new HashMap();
        // Collectors run in the set's iteration order, so a later one can overwrite a key an
        // earlier one wrote; an empty set yields an empty map.
        for (SignalCollector collector : (Set<SignalCollector>) this.collectors) {
            collector.collectBasic(map);
        }
        return map;
    }

    public final HashMap collectWithView(Context context, View view) {
        HashMap map = new HashMap();
        for (SignalCollector collector : (Set<SignalCollector>) this.collectors) {
            collector.collectWithView(map, context, view);
        }
        return map;
    }

    public final HashMap collectForPage() {
        HashMap map = new HashMap();
        for (SignalCollector collector : (Set<SignalCollector>) this.collectors) {
            collector.collectForPage(map);
        }
        return map;
    }
}
