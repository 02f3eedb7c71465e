// Stand-in for Compose UI's FocusOwnerImpl: the root focus target and the target that holds
// focus, if any. Nothing takes focus under the stand-in, so no target is active.
package unnamed;

public final class FocusController {
    public final FocusTarget rootTarget = new FocusTarget();
    public FocusTarget active;

    public FocusTarget activeTarget() {
        return active;
    }

    /** Focus returns to the root, which holds it as Active. */
    public void resetFocus() {
        active = null;
        rootTarget.status = FocusStatus.Active;
    }
}
