// q1 stands in for androidx.core's ContextCompat API 34 helpers (its obfuscated name): h is Context.getDeviceId,
// a is Context.createDeviceContext.
package unnamed;

import android.content.Context;

public final class q1 {
    private q1() {}

    public static int h(Context context) {
        return context.getDeviceId();
    }

    public static Context a(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
