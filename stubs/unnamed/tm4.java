// tm4 stands in for kotlin.jvm.internal.Ref.ObjectRef (its obfuscated name; R8 built it with an int kind):
// b is the element, a cell a lambda shares with the code that made it.
package unnamed;

public final class tm4 {
    public Object b;

    public tm4(int kind) {}
}
