package unnamed;

/** The other version's entry filter: the entry it targets (TaggedInvoker kind 9, which nothing builds). */
public class EntryFilter {
    public EntryKey target;
}
