/*
 * Base for receiving controller events: subclasses must implement onResult, every other hook is an
 * empty default, and onCustomAction returns null unless overridden.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class ControllerCallback {
    public abstract void onResult(int i, Bundle bundle);

    public void onSessionEvent(Bundle bundle, String str) {
    }

    public void onCommandResult(int i, int i2, Bundle bundle) {
    }

    public void onRequestComplete(Bundle bundle, String str) {
    }

    public void onExtrasChanged(Bundle bundle) {
    }

    public Bundle onCustomAction(Bundle bundle, String str) {
        return null;
    }

    public void onUriRequest(int i, Uri uri, boolean z, Bundle bundle) {
    }
}
