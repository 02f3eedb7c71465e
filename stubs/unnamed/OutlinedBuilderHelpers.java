// OutlinedBuilderHelpers stands in for helpers that R8 outlined from the app into one class (string
// builder appends, Compose's Updater): only B and x are written here, for the callers in the build.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OutlinedBuilderHelpers {
    private OutlinedBuilderHelpers() {}

    /** A data class's toString: appends the four parts in order. */
    public static void B(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Updater.set of the node's composite key hash (the key boxed as Compose boxes it). */
    public static void x(int keyHash, Composer composer, Function2 setter, Composer sameComposer) {
        Updater.set(setter, composer, Integer.valueOf(keyHash));
    }

    /** A string R8 outlined: the builder's text followed by two parts. */
    public static String s(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    /** A string R8 outlined: three parts joined. */
    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
