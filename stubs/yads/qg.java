// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import android.content.Context;

public class qg {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(op5 p0, Context p1, qg p2, String p3) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
