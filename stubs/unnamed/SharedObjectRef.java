// SharedObjectRef stands in for kotlin.jvm.internal.Ref.ObjectRef (R8 built it with an int kind):
// b is the element, a cell a lambda shares with the code that made it.
package unnamed;

public final class SharedObjectRef {
    public Object b;

    public SharedObjectRef(int kind) {}
}
