/*
 * Reads one stored boolean flag from a private app-wide preferences file, treating a missing entry
 * or any failure while reading as false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class NetworkAvailability {
    public final SharedPreferences prefs;

    public final boolean isWorking() {
        Object result;
        try {
            result = prefs.getBoolean("working", false);
        }
        catch (Throwable e) {
            // Any Throwable is caught, so a wrongly typed stored value also gives false.
            result = new RunCatchingFailure(e);
        }
        return (Boolean)(result instanceof RunCatchingFailure ? Boolean.FALSE : result);
    }

    public NetworkAvailability(final Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("myway-connection-intent", 0);
    }
}
