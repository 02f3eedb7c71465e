// Stand-in for Compose's CacheDrawScope as the border modifier uses it: its density (a()), the cache params (b:
// size and layout direction) and b(onDraw), which hands back the draw result.
package unnamed;

public class ug0 extends wf1 {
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

    public ug0(float density) {
        super(density, 1f);
    }

    public Object b(Object onDraw) {
        return onDraw;
    }
}
