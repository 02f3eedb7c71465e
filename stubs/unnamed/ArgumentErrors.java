// ArgumentErrors stands in for the failure of Kotlin's require() (kotlin.PreconditionsKt, merged by R8): an IllegalArgumentException.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
