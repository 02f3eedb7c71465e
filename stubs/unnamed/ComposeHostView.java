// Stand-in for Compose UI's AndroidComposeView (the Owner that hosts Android views), as the draw lambda nothing
// builds (SwitchLambda kind 0) reads it: its Android views handler.
package unnamed;

public abstract class ComposeHostView implements NodeOwner {
    public Object androidViewsHandler;

    public Object getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }
}
