/*
 * Static helpers that apply single Android builder settings: one marks a credential option as
 * needing a system provider and returns the builder for chaining, and one adds a visible line's
 * bounds to a cursor anchor builder.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformBuilderCompat {
    public static CredentialOption.Builder requireSystemProvider(CredentialOption.Builder builder) {
        return builder.setIsSystemProviderRequired(true);
    }

    public static void noop() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
