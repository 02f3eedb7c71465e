/*
 * Immutable pair of a StoreKey and an on/off flag with value equality, so two instances are equal
 * only when both the key and the flag match.
 */
package unnamed;

public final class KeyedFlag {
    public final StoreKey key;
    public final boolean enabled;

    public KeyedFlag(StoreKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedFlag) {
            KeyedFlag keyedFlag = (KeyedFlag) obj;
            return keyedFlag.key.equals(this.key) && keyedFlag.enabled == this.enabled;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash and the Boolean hash with the 1000003 multiplier, using the same
        // fields as equals.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
