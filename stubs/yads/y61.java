// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

public class y61 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(t61 p0, ty1 p1, f81 p2, y61 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
