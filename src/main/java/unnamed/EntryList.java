package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An array of {@link Entry Entries}, with {@link #filter(Class, EntryFilter)} to extract the entries of a given
 * type that pass a given criteria.
 */
public final class EntryList {
    /**
     * The array is held as given, not copied; the varargs constructor stores the caller's array
     * and plus builds a new list instead of writing into it.
     */
    public final Entry[] entries;

    /**
     * Constructs an entry list holding the entries of the given list
     *
     * @param values Values
     */
    public EntryList(List values){
        // A zero-length Entry array makes toArray return a new array sized to the list. An element
        // that is not an Entry throws ArrayStoreException.
        entries = (Entry[]) values.toArray(new Entry[0]);
    }

    /**
     * Constructs an entry list with the given values
     *
     * @param values Values
     */
    public EntryList(Entry... values){
        entries = values;
    }

    /**
     * Filters the entries passing the given filter
     *
     * @param from the class the entries have to be instances of
     * @param filter criteria
     * @return the entries passing the filter, an empty list if none exists
     */
    public final dh9 filter(Class<?> from, EntryFilter filter){
        eg9 ignored = gg9.c;
        en6.f(4, "initialCapacity");
        Object[] builder = new Object[4];
        int size = 0;
        for(Entry thisEntry : entries){
            // Subclasses of from also match. A null entry throws here, because getClass is called
            // on it.
            boolean owned = from.isAssignableFrom(thisEntry.getClass());
            Entry cast = null;
            if(owned){
                // The filter is only asked about entries of the requested type.
                Entry entry = (Entry) from.cast(thisEntry);
                boolean acceptable = filter.accepts(entry);
                if(acceptable){
                    cast = entry;
                }
            }
            // cast stays null for entries that are the wrong type or rejected. Accepted entries
            // are appended in their original order.
            if(cast != null) {
                int capacity = builder.length;
                int newSize = size + 1;
                // grow the backing array when it is full
                int expanded = bg9.d(capacity, newSize);
                if (expanded > capacity) {
                    builder = Arrays.copyOf(builder, expanded);
                }
                // Slots past size hold nulls left over from growing, so only the first size slots
                // are passed on.
                builder[size] = cast;
                size = newSize;
            }
        }
        return gg9.u(size, builder);
    }

    /**
     * Concatenates the given list
     *
     * @param with the entry list to be merged, may be null
     * @return a new entry list with the current list and the given list's values
     */
    public final EntryList concat(EntryList with){
        // A null argument returns this list itself, not a copy.
        if(with == null) return this;
        return plus(with.entries);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || EntryList.class != other.getClass()) return false;
        EntryList vector = (EntryList) other;
        // Equality compares the arrays element by element and in order. The same entries in a
        // different order are not equal.
        return Arrays.equals(entries, vector.entries);
    }

    @Override
    public final int hashCode() {
        // The constant term shifts every hash by the same amount, so equal lists still hash alike.
        return Arrays.hashCode(entries) * 31 + Long.hashCode(-9223372036854775807L);
    }

    @Override
    public final String toString() {
        return "entries=" + Arrays.toString(entries) + "";
    }

    /**
     * Returns a new entry list with the given values appended, or this list if there are none.
     *
     * @param values Entries to add to the new entry list
     */
    public final EntryList plus(Entry... values) {
        int rhSize = values.length;
        // Appending nothing returns this list itself, so identity does not show whether anything
        // was added.
        if (rhSize == 0) return this;
        String ignored = l09.a;
        int lhSize = entries.length;
        // For example, 3 existing and 2 new entries give a 5-slot array: copyOf fills slots 0–2
        // and arraycopy fills slots 3–4.
        Entry[] result = Arrays.copyOf(entries, lhSize + rhSize);
        System.arraycopy(values, 0, result, lhSize, rhSize);
        return new EntryList(result);
    }
}
