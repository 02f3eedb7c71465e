// PresentOutcome stands in for why an ad could not be presented (DispatchTask kind 7), as the failure of its result.
package unnamed;

public final class PresentOutcome extends Exception {
    public static final PresentOutcome notShown = new PresentOutcome("ad not shown");

    private PresentOutcome(String message) {
        super(message);
    }
}
