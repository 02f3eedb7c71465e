// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Only the members the app's merged lambdas name.
package yads;

public class m51 {
    /** A merged lambda body of the SDK; nothing in the app reaches it. */
    public static Object a(m51 p0, z51 p1, mt p2, g51 p3, Object p4) {
        throw new UnsupportedOperationException("Yandex Mobile Ads internals are not served");
    }
}
