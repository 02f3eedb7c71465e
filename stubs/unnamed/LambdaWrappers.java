// Stand-in for the library helper that wraps a block before a gesture modifier keeps it (AppUtils): the block as it is.
package unnamed;

public final class LambdaWrappers {
    private LambdaWrappers() {}

    public static Object wrap(Object block) {
        return block;
    }
}
