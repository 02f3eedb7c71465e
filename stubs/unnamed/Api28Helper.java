// Stand-in for AndroidX's KeyGenParameterSpec API 28 helper: setInvalidatedByBiometricEnrollment.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Passes the flag straight to the platform builder.
 */
public final class Api28Helper {
    private Api28Helper() {}

    public static void setInvalidatedByBiometricEnrollment(KeyGenParameterSpec.Builder builder, boolean invalidate) {
        builder.setInvalidatedByBiometricEnrollment(invalidate);
    }
}
