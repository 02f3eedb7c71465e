// Stand-in for the library's merged holder the callers build with a kind and a target (QueryCallback 13/14).
package unnamed;

public final class ee {
    public final int kind;
    public final Object target;

    public ee(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
