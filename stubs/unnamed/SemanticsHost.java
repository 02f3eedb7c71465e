// Stand-in for Compose UI's AndroidComposeView as the semantics and content-capture passes use it (DispatchRunnable
// kinds 1 and 2, which nothing here builds): a layout pass and its semantics owner.
package unnamed;

public class SemanticsHost {
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** Measures and lays out what is pending; the stand-in has no layout, so there is nothing to do. */
    public void remeasure(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }
}
