// Stand-in for a Compose scale gesture handler (TaggedInvoker kind 25, which nothing here builds).
package unnamed;

public class ScaleGestureHandler {
    public ScaleOffsetState offsetState;
}
