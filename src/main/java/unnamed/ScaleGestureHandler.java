package unnamed;

/**
 * Compose foundation's anchored-draggable node as TaggedInvoker kind 25 (which nothing builds) reads it: the
 * anchored state (OffsetState) a drag delta goes to.
 */
public class ScaleGestureHandler {
    public OffsetState offsetState;
}
