// Stand-in for the layout node's measure pass handle QueryCallback kind 7 asks to update (H.b()).
package unnamed;

public class NodeMeasurement {
    /** H.b(): request the update. */
    public static class Handle {
        public int requests;

        public void b() {
            requests++;
        }
    }

    public final Handle H = new Handle();
}
