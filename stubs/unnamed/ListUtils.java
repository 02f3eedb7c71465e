// Stand-in for kotlin.collections.CollectionsKt.joinToString as PlatformUtils calls it (R8 cut the arguments it left at
// their defaults): a set bit of the defaults mask leaves that argument at its default (", ", "", "", the element's string).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {}

    /** joinToString(separator, transform): bit 0 of the mask leaves the separator at its default. */
    public static String joinToString(Iterable<?> items, CharSequence separator, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, "", "", -1, "...", transform);
    }

    /** joinToString(separator, prefix, postfix, transform) with the mask: bits 0, 1, 2 and 5 leave those at their defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
