// Stand-in for credentials-play-services-auth's clear-credential-state controller as TaggedInvoker's default kind
// (which nothing here builds) reads it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class SessionClearController {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean cleared;
    public int failedStatus;

    public void onCleared() {
        cleared = true;
    }
}
