// Stand-in for Compose runtime's PersistentCompositionLocalMap under the descriptive callers' name:
// PersistentHashMap (what the composer hands out) is one.
package unnamed;

public interface LocalValueMap {
}
