// Stand-in for Compose UI text's thread-local Paint (TypefaceCompat's): one Paint a thread, reused to apply font
// variation settings.
package unnamed;

public final class PaintCache {
    private PaintCache() {}

    public static final ThreadLocal<Object> paint = new ThreadLocal<>();
}
