// Stand-in for an R8-merged holder (kind 8: the scrolling logic's scope holder); it keeps its owner.
package unnamed;

public final class CoroutineScopeHolder2 {
    public final int kind;
    public final Object owner;

    public CoroutineScopeHolder2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
