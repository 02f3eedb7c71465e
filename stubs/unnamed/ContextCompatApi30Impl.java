// ContextCompatApi30Impl stands in for androidx.core's ContextCompat API 30 helpers: d is
// Context.getAttributionTag, a is Context.createAttributionContext.
package unnamed;

import android.content.Context;

public final class ContextCompatApi30Impl {
    private ContextCompatApi30Impl() {}

    public static String d(Context context) {
        return context.getAttributionTag();
    }

    public static Context a(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }
}
