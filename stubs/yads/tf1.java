// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import java.util.List;

public class tf1 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(xf1 p0, List p1, rf1 p2, mt p3, int p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
