// Stand-in for a library's lazily loaded entry (ValueThunk kind 26; nothing here builds it): the loader and the
// value it loads from, which must be set first.
package unnamed;

public final class LazyEntry {
    public final EntryLoader loader;
    public Object value;

    public LazyEntry(EntryLoader loader) {
        this.loader = loader;
    }
}
