// Branches stands in for kotlin's NoWhenBranchMatchedException helper: a when with no matching branch throws.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    private Branches() {}

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
