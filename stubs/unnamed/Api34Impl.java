// Api34Impl stands in for androidx.core's ContextCompat API 34 helpers: h is Context.getDeviceId,
// a is Context.createDeviceContext.
package unnamed;

import android.content.Context;

public final class Api34Impl {
    private Api34Impl() {}

    public static int h(Context context) {
        return context.getDeviceId();
    }

    public static Context a(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
