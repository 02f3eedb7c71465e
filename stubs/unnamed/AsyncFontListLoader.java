// Stand-in for Compose UI text's AsyncFontListLoader: the fonts left to load and what they load into.
package unnamed;

import java.util.List;

public final class AsyncFontListLoader {
    public final List fonts;
    public Object current;
    public final TypefaceRequest request;
    public final TypefaceCache cache;
    public final Consumer onCompletion;
    public final FontLoader loader;

    public AsyncFontListLoader(List fonts, Object initial, TypefaceRequest request, TypefaceCache cache, Consumer onCompletion, FontLoader loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.loader = loader;
    }
}
