// Comparisons is kotlin.jvm.internal.Intrinsics' equality and int comparison under the name the merged callers give
// them (TaggedInvoker's region lookup, entry filter and font matcher).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Comparisons {
    private Comparisons() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
