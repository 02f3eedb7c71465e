// Stand-in for the Compose transition a transition animation state belongs to, as a merged block reads it: its dirty flag.
package unnamed;

public final class RangeInvalidation {
    public final MutableValue dirty;

    public RangeInvalidation(MutableValue dirty) {
        this.dirty = dirty;
    }
}
