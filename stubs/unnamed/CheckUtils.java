// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Play services' Preconditions
// (checkNotMainThread, checkNotNull) and material-icons' Icons.Filled.Close (named: the stand-in draws no vectors).
package unnamed;

import android.os.Looper;

public final class CheckUtils {
    private CheckUtils() {}

    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static Object closeIcon() {
        return "Icons.Filled.Close";
    }
}
