// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

public class h41 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(h41 p0, ff1 p1, mt p2, e41 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
