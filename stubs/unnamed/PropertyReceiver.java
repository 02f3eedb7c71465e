// Stand-in for Compose UI's SemanticsPropertyReceiver: the semantics block's receiver, which sets a property by its key.
package unnamed;

public interface PropertyReceiver {
    void set(SemanticsKey key, Object value);
}
