package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A group of the other version's editor draft (AppUtils.validateDraft checks them): its id, its titles by language
 * ("ru", "en") and the ids of the draft's domain rules it holds.
 */
public final class SyncGroup {
    public final String id;
    public final Map<String, String> titles;
    public final List<String> itemIds;

    public SyncGroup(String id, Map<String, String> titles, List<String> itemIds) {
        this.id = id;
        this.titles = titles;
        this.itemIds = itemIds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncGroup && ((SyncGroup) other).id.equals(id) && ((SyncGroup) other).titles.equals(titles)
                && ((SyncGroup) other).itemIds.equals(itemIds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, titles, itemIds);
    }
}
