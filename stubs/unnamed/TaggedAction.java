// Stand-in for a merged Compose action lambda (TaggedInvoker kind 4, which nothing here builds): its kind and target.
package unnamed;

public final class TaggedAction {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
