// Aborts stands in for the failure of Kotlin's check() (kotlin.PreconditionsKt, merged by R8): an IllegalStateException.
package unnamed;

public final class Aborts {
    private Aborts() {}

    public static void abort(String message) {
        throw new IllegalStateException(message);
    }
}
