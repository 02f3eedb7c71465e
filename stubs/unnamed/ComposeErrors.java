// Stand-in for a Compose helper R8 outlined from the compiled screens: a when with no matching branch closes the replace
// group it opened and fails with NoWhenBranchMatchedException (returned for the caller to throw).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeErrors {
    private ComposeErrors() {}

    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new NoWhenBranchMatchedException();
    }
}
