// Stand-in for LazyEntry's loader (ValueThunk kind 26).
package unnamed;

public interface EntryLoader {
    Object load(LazyEntry entry, Object value);
}
