package unnamed;

import java.util.List;

/** Sorted start offsets and the entries they start (AppHelpers.findIndexAfter searches the first entries.size offsets). */
public final class OffsetTable {
    public final int[] offsets;
    public final List entries;

    public OffsetTable(int[] offsets, List entries) {
        this.offsets = offsets;
        this.entries = entries;
    }
}
