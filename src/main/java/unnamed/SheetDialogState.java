package unnamed;

/**
 * The other version's confirmation sheet state (SuspendActionLambda kind 8, which nothing here builds): whether
 * its action is running or it is closing, and whether finishing also dismisses the screen behind it.
 */
public final class SheetDialogState {
    public final boolean busy;
    public final boolean closing;
    public final boolean dismissOnDone;

    public SheetDialogState(boolean busy, boolean closing, boolean dismissOnDone) {
        this.busy = busy;
        this.closing = closing;
        this.dismissOnDone = dismissOnDone;
    }
}
