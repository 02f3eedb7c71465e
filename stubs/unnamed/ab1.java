// Stand-in for the owner QueryCallback kind 25 completes: its lazily opened resource (j) and where a failure goes (h).
package unnamed;

public class ab1 {
    /** Where the owner's failures go: G records the last one. */
    public static class Sink {
        public Object last;

        public void G(Object value) {
            last = value;
        }
    }

    public ov5 j;
    public final Sink h = new Sink();
}
