// Stand-in for the binding a Compose node returns from its scope (TaggedInvoker kind 4, which nothing here builds).
package unnamed;

public final class ScopedBinding {
    public final ScopeOwner owner;
    public final TaggedAction action;

    public ScopedBinding(ScopeOwner owner, TaggedAction action) {
        this.owner = owner;
        this.action = action;
    }
}
