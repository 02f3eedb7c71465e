// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import java.util.ArrayList;

public class du0 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(du0 p0, dp0 p1, ArrayList p2, Object p3, t95 p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
