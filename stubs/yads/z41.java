// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import android.view.View;

public class z41 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(z41 p0, View p1, ty1 p2, qw0 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }

    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(c51 p0, py1 p1, ty1 p2, py1 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
