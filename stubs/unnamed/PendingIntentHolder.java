// Stand-in for Play services' BeginSignInResult: the pending intent that opens the sign-in UI.
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
