// Stand-in for kotlin's NoWhenBranchMatchedException thrower that R8 outlined under this name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {}

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** noBranchMatched, under the speed-test screen's name. */
    public static void noWhenBranch() {
        noBranchMatched();
    }
}
