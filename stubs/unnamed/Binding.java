// Stand-in for a library binding between an owner and a state holder (DisposeTask kind 6 clears it,
// Preferences kind 0 holds one; nothing here builds either).
package unnamed;

public final class Binding {
    public Object owner;
    public final MutableValue holder;

    public Binding(MutableValue holder) {
        this.holder = holder;
    }
}
