// Stand-in for the iterator ValueThunk kind 16 makes over an EntrySource (nothing here builds that kind).
package unnamed;

public final class EntryIterator {
    public final EntrySource source;

    public EntryIterator(EntrySource source) {
        this.source = source;
    }
}
