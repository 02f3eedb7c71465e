// Stand-in for androidx.datastore's Preferences.Key as the heartbeat store (DelegatedLambda kind 4) uses it: a named key.
package unnamed;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
