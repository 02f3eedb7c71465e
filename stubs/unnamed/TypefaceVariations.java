// Stand-in for Compose UI text's font variation settings.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceVariations {
    private TypefaceVariations() {}

    /** The stand-in applies no variation settings: the loaded typeface is kept. */
    public static Object apply(Typeface typeface, Object settings, Context context) {
        return typeface;
    }
}
