// Stand-in for Compose UI text's resource font load (ResourcesCompat.getFont).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourceFonts {
    private ResourceFonts() {}

    public static Typeface load(Context context, int resId) {
        return context.getResources().getFont(resId);
    }
}
