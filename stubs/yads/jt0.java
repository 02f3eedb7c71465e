// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import org.json.JSONArray;

public class jt0 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(Integer p0, dp0 p1, String p2, Object p3, JSONArray p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
