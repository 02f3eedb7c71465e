// Stand-in for the compiled when-expression's fallthrough (R8's name): c() throws NoWhenBranchMatchedException.
package unnamed;

public final class ur6 {
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
