// Stand-in for a kotlinx.coroutines internal sentinel object (Symbol): a is the one instance, compared by
// identity.
package unnamed;

public final class Symbol {
    public static final Symbol a = new Symbol();

    private Symbol() {}
}
