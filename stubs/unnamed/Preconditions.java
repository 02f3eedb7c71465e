// Stand-in for the Kotlin runtime's precondition throwers that R8 merged under this name: checkNotNull's "Required value
// was null." is an IllegalStateException, require's message an IllegalArgumentException; an unmatched when throws
// NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) {
        if ("Required value was null.".equals(message)) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
