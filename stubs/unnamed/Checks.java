// Stand-in for the R8-merged precondition statics of the Kotlin runtime (Intrinsics, ResultKt,
// Preconditions) as the decompiled callers name them: each throws what the real one throws.
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class Checks {
    private Checks() {}

    /** A refusal the caller answers itself (it returns null after): logged, not thrown. */
    public static void report(String message) {
        android.util.Log.w("MyWay", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void check(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static void checkArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /** Kotlin's require(false) { message }. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin.checkNotNull's failure for a null value: "Required value was null." */
    public static void checkNotNull(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** kotlinx.coroutines.delay with the caller's continuation. */
    public static Object delay(long millis, Continuation<?> continuation) {
        return Coroutines.delay(millis, continuation);
    }
}
