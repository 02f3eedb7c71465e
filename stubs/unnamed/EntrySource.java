// Stand-in for a library's entry source (ValueThunk kind 16 makes an EntryIterator over it; nothing here builds it).
package unnamed;

public interface EntrySource {
}
