package unnamed;

/** A preference key holder (SuspendStateMachine kind 2 reads a, the key, from its store). */
public final class u40 {
    public final Object a;

    public u40(Object key) {
        this.a = key;
    }
}
