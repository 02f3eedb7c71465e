package unnamed;

/** An item keyed for a list: the key the list's key function returns. */
public final class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
