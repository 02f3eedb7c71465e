// Stand-in for library statics and lambdas R8 merged under one name: the alignment lambda of
// Arrangement.spacedBy (kind 1: Alignment.Start) and kotlinx.coroutines' check that throws
// IllegalStateException(message + context).
package unnamed;

public final class AlignHelper {
    public final int kind;

    public AlignHelper(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalState(Object context, String message) {
        throw new IllegalStateException(message + context);
    }
}
