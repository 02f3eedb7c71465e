package unnamed;

/** One of the user's own domain rules in the filter editor: its key, the domain (label) and whether it is on. */
public final class SyncItem {
    public final String key;
    public final String label;
    public final boolean checked;

    /** The leading int is the callers' defaults mask; every field is given. */
    public SyncItem(int mask, String key, String label, boolean checked) {
        this.key = key;
        this.label = label;
        this.checked = checked;
    }

    /** The rule with its domain and on flag replaced (the editor's save of a picked rule); the key stays. */
    public static SyncItem copy(SyncItem item, String label, boolean checked, boolean unusedA, boolean unusedB, int mask) {
        return new SyncItem(mask, item.key, label, checked);
    }

    /** The rule's domain and on flag as an entry, the form the store's canonical JSON decodes to. */
    public final RuleEntry toEntry() {
        return new RuleEntry(label, checked);
    }

    /** What the editor shows of the rule: its domain. */
    public final String details() {
        return label;
    }
}
