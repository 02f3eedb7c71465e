// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name R8 gave it here.
package unnamed;

import java.util.Objects;

public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
