package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The filter editor's lists for one mode: the user's domain rules (items), the catalog services listed
 * with their checked flags (entries) and the facets kept for services (tagsByKey).
 */
public final class SyncItems {
    public final List<SyncItem> items;
    public final List<SyncEntry> entries;
    public final Map<String, List<String>> tagsByKey;
    /** The other version's draft groups (AppUtils.validateDraft checks them); this editor makes none. */
    public final List<SyncGroup> groups;

    public SyncItems(List items, List entries, Map tagsByKey) {
        this(items, entries, tagsByKey, new ArrayList());
    }

    public SyncItems(List items, List entries, Map tagsByKey, List groups) {
        this.items = items;
        this.entries = entries;
        this.tagsByKey = tagsByKey;
        this.groups = groups;
    }

    /** The lists of a draft made from domain rules alone (AppUtils.toRuleList); the mask leaves the rest empty. */
    public SyncItems(List items, int mask) {
        this(items, new ArrayList(), new LinkedHashMap());
    }

    /** A null argument keeps that field; the mask is not read. */
    public static SyncItems copy(SyncItems lists, List items, List entries, Map tagsByKey, int mask) {
        return new SyncItems(items != null ? items : lists.items, entries != null ? entries : lists.entries,
                tagsByKey != null ? tagsByKey : lists.tagsByKey, lists.groups);
    }

    /** The editor's lists for a stored selection: its services checked, their facets, its domains as rules. */
    public static SyncItems of(RoutingSelection selection) {
        ArrayList entries = new ArrayList();
        for (String id : selection.selectedServiceIds) {
            entries.add(new SyncEntry(id, true));
        }
        ArrayList items = new ArrayList();
        for (String domain : selection.domains) {
            // the same domain gets the same key, so rebuilding the lists keeps the keys
            items.add(new SyncItem(0, UUID.nameUUIDFromBytes(("domain:" + domain).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString(), domain, true));
        }
        return new SyncItems(items, entries, new LinkedHashMap(selection.serviceFacets));
    }

    /** The selection these lists make of a stored one: checked services (then the stored ones not listed), their facets, the rules that are on. */
    public final RoutingSelection applyTo(RoutingSelection selection) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> listed = new ArrayList<>();
        for (Object o : entries) {
            SyncEntry entry = (SyncEntry) o;
            listed.add(entry.key);
            if (entry.checked) {
                ids.add(entry.key);
            }
        }
        for (String id : selection.selectedServiceIds) {
            if (!listed.contains(id) && !ids.contains(id)) {
                ids.add(id);
            }
        }
        LinkedHashMap<String, List<String>> facets = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> facet : selection.serviceFacets.entrySet()) {
            if (ids.contains(facet.getKey())) {
                facets.put(facet.getKey(), facet.getValue());
            }
        }
        ArrayList<String> domains = new ArrayList<>();
        for (Object o : items) {
            SyncItem item = (SyncItem) o;
            if (item.checked) {
                domains.add(item.label);
            }
        }
        return RoutingSelection.copy(selection, ids, facets, null, domains, 0);
    }
}
