// Stand-in for Compose UI statics as AppHelpers calls them: DelegatableNodeKt.requireCoordinator (the coordinator of
// the node's kind) and MathKt.roundToInt.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {}

    public static NodeCoordinator requireCoordinator(NodeDelegate node, int kind) {
        return new NodeCoordinator((ChainNode) node);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
