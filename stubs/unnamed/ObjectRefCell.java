// ObjectRefCell stands in for kotlin.jvm.internal.Ref.ObjectRef (R8 built it with an int kind):
// b is the element, a cell a lambda shares with the code that made it.
package unnamed;

public final class ObjectRefCell {
    public Object b;

    public ObjectRefCell(int kind) {}
}
