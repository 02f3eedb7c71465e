package unnamed;

/** A preference key holder (SuspendStateMachine kind 2 reads a, the key, from its store). */
public final class PreferenceKey {
    public final Object a;

    public PreferenceKey(Object key) {
        this.a = key;
    }
}
