package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Turns one facet (ruleValue: "sites" or "native_app") of a catalog service (sourceValue) on or off
 * (FilterViewModel.setRuleValue). Kind 1 edits the selection: the service's facets, the service selected
 * while it has one. Kind 2 edits the editor's lists: a facet turned on checks the service and
 * leaves the facets kept for it; one turned off is kept there for the next time.
 */
public final class ItemMutation implements Function1 {
    public final String sourceValue;
    public final boolean enabled;
    public final String ruleValue;
    public final int kind;

    public ItemMutation(String sourceValue, boolean enabled, String ruleValue, int kind) {
        this.sourceValue = sourceValue;
        this.enabled = enabled;
        this.ruleValue = ruleValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 1) {
            RoutingSelection selection = (RoutingSelection) value;
            LinkedHashMap<String, List<String>> facets = new LinkedHashMap<>(selection.serviceFacets);
            facets.put(sourceValue, toggled(facets.get(sourceValue), enabled));
            if (facets.get(sourceValue).isEmpty()) {
                facets.remove(sourceValue);
            }
            // the selected services are rebuilt from the facets (as FilterViewModel.applyToggle rebuilds the
            // picker's keys), so a service whose last facet goes is no longer selected
            return RoutingSelection.copy(selection, new ArrayList<>(facets.keySet()), facets, null, null, 0);
        }
        SyncItems items = (SyncItems) value;
        LinkedHashMap tags = new LinkedHashMap(items.tagsByKey);
        List<String> kept = toggled((List<String>) tags.get(sourceValue), !enabled);
        if (kept.isEmpty()) {
            tags.remove(sourceValue);
        } else {
            tags.put(sourceValue, kept);
        }
        List entries = items.entries;
        if (enabled) {
            ArrayList checked = new ArrayList();
            for (Object o : entries) {
                SyncEntry entry = (SyncEntry) o;
                checked.add(entry.key.equals(sourceValue) ? SyncEntry.copy(entry, true, null, 0) : entry);
            }
            entries = checked;
        }
        return SyncItems.copy(items, null, entries, tags, 0);
    }

    /** The list with ruleValue added (once) or removed. */
    private List<String> toggled(List<String> values, boolean add) {
        ArrayList<String> out = values == null ? new ArrayList<>() : new ArrayList<>(values);
        out.remove(ruleValue);
        if (add) {
            out.add(ruleValue);
        }
        return out;
    }
}
