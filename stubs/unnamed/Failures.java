// Failures stands in for throw helpers that R8 outlined and merged into one class: unsupported is the failure of an
// operation the library does not support.
package unnamed;

public final class Failures {
    private Failures() {}

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
