/*
 * A single shared speed-test action. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** Hide the notice. */
public final class DismissError implements SpeedAction {
    public static final DismissError INSTANCE = new DismissError();

    private DismissError() {
    }

    @Override
    public String toString() {
        return "DismissError";
    }
}
