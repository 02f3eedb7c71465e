/*
 * Base for items that remember an index, their table and a position in it, caching that position's
 * entry at construction; subclasses supply a kind and a sameness test.
 */
package unnamed;

public abstract class IndexedItem {
    public final int index;

    public final EntryTable table;

    public final int position;

    /**
     * The entry of the table at {@link #position}.
     */
    public final TableEntry entry;

    public IndexedItem(final int index, final EntryTable table, final int position) {
        this.index = index;
        this.table = table;
        this.position = position;
        // The entry is read only once, so position must lie within table.entries or construction
        // throws ArrayIndexOutOfBoundsException; later changes to the array are not seen.
        this.entry = table.entries[position];
    }

    public abstract int getKind();

    public abstract boolean isSameAs(IndexedItem otherIndex);
}
