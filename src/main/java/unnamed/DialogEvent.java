package unnamed;

/** A message the dialog view model (VpnErrorViewModel.events) has for the user; MainContent shows it once. */
public final class DialogEvent {
    public final String message;

    public DialogEvent(String message) {
        this.message = message;
    }
}
