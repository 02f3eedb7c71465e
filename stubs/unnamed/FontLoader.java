// Stand-in for Compose UI text's AndroidFontLoader: the context fonts load from.
package unnamed;

import android.content.Context;

public class FontLoader {
    public Context context;
}
