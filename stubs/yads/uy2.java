// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated package yads), which is not served here.
// A lazy value of the SDK's (AppDataTask kind 10) that nothing in the app asks for: it throws.
package yads;

import android.content.Context;

public final class uy2 {
    private uy2() {
    }

    public static Object a(Context context) {
        throw new UnsupportedOperationException("the Yandex Mobile Ads SDK is not served here");
    }
}
