// Stand-in for Compose UI text's AndroidFontLoader: loads font resources through the context.
package unnamed;

import android.content.Context;

public final class AndroidFontLoader {
    public final Context context;
    public final int cacheKey;

    public AndroidFontLoader(Context context, int cacheKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cacheKey = cacheKey;
    }
}
