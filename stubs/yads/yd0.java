// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// Lazy values of the SDK's (AppDataTask kinds 11-13) that nothing in the app asks for: they throw.
package yads;

import android.content.Context;

public final class yd0 {
    private yd0() {
    }

    public static Object a(Context context) {
        throw new UnsupportedOperationException("the Yandex Mobile Ads SDK is not served here");
    }

    public static Object b(Context context) {
        throw new UnsupportedOperationException("the Yandex Mobile Ads SDK is not served here");
    }

    public static Object c(Context context) {
        throw new UnsupportedOperationException("the Yandex Mobile Ads SDK is not served here");
    }
}
