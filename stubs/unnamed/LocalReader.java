// LocalReader stands in for the library interface a node implements to read composition locals; read is
// Compose's CompositionLocalMap.read: the value a local map holds for a key, else the key's default.
package unnamed;

public interface LocalReader {
    static Object read(LocalValueMap map, LocalKey key) {
        return ((PersistentHashMap) map).read(key);
    }
}
