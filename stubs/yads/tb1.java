// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

import androidx.recyclerview.widget.RecyclerView;

public class tb1 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(mc1 p0, Object p1, tb1 p2, RecyclerView p3, boolean p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
