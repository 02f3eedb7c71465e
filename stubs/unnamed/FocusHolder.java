// Stand-in for Compose UI's FocusState holder read by a focus-state function reference.
package unnamed;

public final class FocusHolder {
    public FocusStatus status = FocusStatus.Inactive;
}
