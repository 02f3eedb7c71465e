// Stand-in for Compose's CacheDrawScope as the border modifier uses it: its density (a()), the cache params (b:
// size and layout direction) and b(onDraw), which hands back the draw result.
package unnamed;

public class CacheDrawScope extends Density {
    /** The cache params: the size being drawn and its layout direction. */
    public static class Params {
        public long size;
        public LayoutDirection direction;

        public long e() {
            return size;
        }

        public LayoutDirection getLayoutDirection() {
            return direction;
        }
    }

    public final Params b = new Params();

    public CacheDrawScope(float density) {
        super(density, 1f);
    }

    public Object b(Object onDraw) {
        return onDraw;
    }
}
