// Stand-in for a throw helper R8 outlined under this name: rethrows any throwable, checked ones included, unwrapped.
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {}

    public static void rethrowUnchecked(Throwable throwable) {
        ThrowableUtils.<RuntimeException>sneaky(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
