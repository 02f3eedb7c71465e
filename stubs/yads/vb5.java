// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import android.content.Context;

public class vb5 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(vb5 p0, nb5 p1, c4 p2, Context p3, u84 p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
