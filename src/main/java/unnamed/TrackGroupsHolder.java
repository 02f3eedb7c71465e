/*
 * Immutable list of track selection entries with value equality, plus a query for whether any
 * selected track belongs to a given type. EMPTY wraps the empty list.
 */
package unnamed;

public final class TrackGroupsHolder {
    public static final TrackGroupsHolder EMPTY;

    public final ReadOnlyList trackGroups;

    static {
        IndexedEntryList indexedEntryList = ReadOnlyList.EMPTY_ENTRIES;
        EMPTY = new TrackGroupsHolder(ArrayReadOnlyList.EMPTY);
        String name = BuildStrings.NAME;
        Integer.toString(0, 36);
    }

    public TrackGroupsHolder(ArrayReadOnlyList trackList) {
        // Stores a ReadOnlyList copy of the passed list.
        this.trackGroups = ReadOnlyList.copyOf(trackList);
    }

    // True when a group of the given type has at least one selected track.
    public final boolean containsTrackType(int i) {
        for (int i2 = 0; i2 < this.trackGroups.size(); i2++) {
            TrackSelectionInfo trackSelectionInfo = (TrackSelectionInfo) this.trackGroups.get(i2);
            boolean[] selected = trackSelectionInfo.selected;
            int length = selected.length;
            int i3 = 0;
            // Scans an entry's selected flags up to the first true one. That entry matches only if
            // its group type equals i; otherwise the loop moves to the next entry. For example,
            // flags [false, true] with type 2 return true for i 2 and move on for i 1, and an
            // entry whose flags are all false is skipped.
            while (i3 < length) {
                if (!selected[i3]) {
                    i3++;
                    continue;
                }
                if (trackSelectionInfo.trackGroup.type == i) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of any other class never compares equal.
        if (obj == null || TrackGroupsHolder.class != obj.getClass()) {
            return false;
        }
        // Equality and the hash both come only from the track list.
        return this.trackGroups.equals(((TrackGroupsHolder) obj).trackGroups);
    }

    @Override
    public final int hashCode() {
        return this.trackGroups.hashCode();
    }
}
