// Stand-in for media3's outlined warning log (Log.w of a message and a value, built in the given builder).
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void warnWithValue(StringBuilder builder, String message, int value, String tag) {
        builder.append(message).append(value);
        Log.w(tag, builder.toString());
    }
}
