// Stand-in for androidx.compose.runtime.DerivedSnapshotState / animateColorAsState state.
package unnamed;

public class StatePropertyReference {
    /** The receiver the property is read on (a State), the property's name and its getter's signature. */
    public final Object receiver;
    public final String name;
    public final String signature;

    /** PropertyReference0Impl(receiver, owner class, name, signature, flags), in R8's argument order. */
    public StatePropertyReference(int flags, int arity, Class<?> owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
