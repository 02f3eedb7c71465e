// Stand-in for Compose UI focus's focus target node: nothing takes focus under the stand-in, so
// moving focus finds no target and a target stays in the state it was given.
package unnamed;

public class FocusTarget {
    public boolean isAttached;
    public ChainNode node;
    public FocusStatus status = FocusStatus.Inactive;

    public boolean moveFocus(int direction) {
        return false;
    }

    public void refreshFocus() {
    }

    public FocusStatus focusStatus() {
        return status;
    }

    /** FocusState.isFocused: Active and Captured hold focus. */
    public static boolean isFocused(FocusStatus status) {
        return status == FocusStatus.Active || status == FocusStatus.Captured;
    }
}
