// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

public class d61 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(d61 p0, ub1 p1, ty1 p2, c61 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
