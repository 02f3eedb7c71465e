// Stand-in for Compose UI's FocusInvalidationManager: the focus targets and listeners queued for
// a refresh, and whether a refresh is scheduled.
package unnamed;

public final class FocusInvalidator {
    public final PackedSet targets = new PackedSet();
    public final PackedSet listeners = new PackedSet();
    public final FocusController owner;
    public boolean scheduled;

    public FocusInvalidator(FocusController owner) {
        this.owner = owner;
    }
}
