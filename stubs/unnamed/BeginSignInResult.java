// Stand-in for Play services' BeginSignInResult: the pending intent of the sign-in flow.
package unnamed;

import android.app.PendingIntent;

public class BeginSignInResult {
    public PendingIntent pendingIntent;
}
