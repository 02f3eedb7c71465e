package unnamed;

/** The other version's list entry under its key (TaggedInvoker kind 9, which nothing builds). */
public class Entry {
    public EntryKey key;
}
