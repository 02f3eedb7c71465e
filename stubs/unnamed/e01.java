// Stand-in for a kotlinx.coroutines internal sentinel object (Symbol): a is the one instance, compared by
// identity.
package unnamed;

public final class e01 {
    public static final e01 a = new e01();

    private e01() {}
}
