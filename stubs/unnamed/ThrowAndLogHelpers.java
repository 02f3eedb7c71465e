// Stands in for two merged static helpers of bundled libraries: Kotlin's throw after a call that never returns
// (c) and the Google Mobile Ads warning log (f).
package unnamed;

import android.util.Log;

import kotlin.KotlinNothingValueException;

public final class ThrowAndLogHelpers {
    private ThrowAndLogHelpers() {
    }

    /** Reached only after a call that returns Nothing. */
    public static void c() {
        throw new KotlinNothingValueException();
    }

    public static void f(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
