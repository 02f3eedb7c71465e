// Stand-in for androidx.activity.result.ActivityResultLauncher (served only as an AAR): launches its contract's
// request; the result comes back to the callback it was registered with.
package unnamed;

public abstract class ResultLauncher {
    public abstract void launch(Object input);

    public abstract void unregister();
}
