// Stand-in for Compose UI's window insets listener as QueryCallback kind 7 reads it: h = the count of consumers,
// g = the insets by type, i = the display-cutout rects, j = their rulers.
package unnamed;

public class InsetsListener {
    /** A counter with g() = the count. */
    public static class Counter {
        public int count;

        public int g() {
            return count;
        }
    }

    public final Counter h = new Counter();
    public final InsetsValuesMap g = new InsetsValuesMap();
    public final MutableObjectList i = new MutableObjectList();
    public final RulerList j = new RulerList();
}
