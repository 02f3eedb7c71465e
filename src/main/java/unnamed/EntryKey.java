package unnamed;

/** The other version's entry key: an id and a tag (TaggedInvoker kind 9, which nothing builds). */
public final class EntryKey {
    public String id;
    public String tag;
}
