/*
 * A SpeedAction with no state; the private constructor leaves INSTANCE as its only value.
 */
package unnamed;

/** Close the open sheet. */
public final class CloseSheet implements SpeedAction {
    public static final CloseSheet INSTANCE = new CloseSheet();

    private CloseSheet() {
    }

    @Override
    public String toString() {
        return "CloseSheet";
    }
}
