// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import android.util.DisplayMetrics;

public class vj1 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(d21 p0, oy4 p1, ty1 p2, DisplayMetrics p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
