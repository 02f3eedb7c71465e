// Stand-in for helpers that R8 outlined into one class: a string concatenation (j) and Updater's composite
// key step (v). Only the members its callers in the build call.
package unnamed;

public final class OutlinedCallHelpers {
    private OutlinedCallHelpers() {}

    /** prefix + value. */
    public static String j(int value, String prefix) {
        return prefix + value;
    }

    /** Updater.set of the composite key hash on the node being composed. */
    public static void v(int keyHash, Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(setter, composer, Integer.valueOf(keyHash));
    }

    /** A coroutine resumed after a call that never returns: the result's failure is thrown, else KotlinNothingValueException. */
    public static Throwable f(Object result) {
        ResultSupport.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }

    /** The publisher privacy personalization state's value (the stand-in keeps the state as its value). */
    public static int C(int state) {
        return state;
    }

    /** stringResource(res) inside a replaceable group with the given key (the compiler's group around a branch). */
    public static String l(Composer composer, int key, int res, Composer same, boolean unused) {
        composer.a0(key);
        String text = StringResourceHelpers.Z(res, composer);
        composer.q(false);
        return text;
    }
}
