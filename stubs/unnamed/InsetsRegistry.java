// Stand-in for Compose foundation's WindowInsetsHolder.Companion: the holders kept per view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap holders = new WeakHashMap();
}
