package unnamed;

import java.util.Objects;

/** One routing catalog service as the filter screen lists it for a mode: its key and whether it is checked. */
public final class SyncEntry {
    public final String key;
    public final boolean checked;

    public SyncEntry(String key, boolean checked) {
        this.key = key;
        this.checked = checked;
    }

    /** A null argument keeps that field; the mask is not read. */
    public static SyncEntry copy(SyncEntry entry, Boolean checked, String key, int mask) {
        return new SyncEntry(key != null ? key : entry.key, checked != null ? checked : entry.checked);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncEntry && ((SyncEntry) other).key.equals(key) && ((SyncEntry) other).checked == checked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, checked);
    }
}
