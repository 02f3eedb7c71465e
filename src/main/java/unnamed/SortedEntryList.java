/*
 * Copies a list of entries into an array, checks the elements, sorts them with the shared
 * EntryComparator and wraps the result with the array length. The static initializer runs this
 * constructor once, on the empty list.
 */
package unnamed;

import java.util.Arrays;

public final class SortedEntryList {
    public static final EntryComparator COMPARATOR = new EntryComparator();

    static {
        IndexedEntryList shared = EntryLists.shared;
        new SortedEntryList(EntryList.EMPTY);
        String name = Versions.NAME;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public SortedEntryList(EntryList entries) {
        IndexedEntryList shared = EntryLists.shared;
        Object[] array = (entries == null ? IteratorCopies.toList(entries.listIterator(0)) : entries).toArray();
        int length = array.length;
        ArrayChecks.requireNonNullElements(length, array);
        // Arrays.sort is stable, so entries the comparator ranks equal keep their input order.
        Arrays.sort(array, COMPARATOR);
        EntryLists.wrap(length, array);
    }
}
