// Stand-in for the compiled when-expression's fallthrough: the group the branch opened is closed, and the
// caller throws the NoWhenBranchMatchedException this returns.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ReplaceGroupErrors {
    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new NoWhenBranchMatchedException();
    }
}
