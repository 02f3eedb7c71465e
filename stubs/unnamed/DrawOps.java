// Stand-in for Compose UI graphics' DrawScope draw calls (TaggedInvoker kinds 14, 15, 18): the stand-in renderer
// records nodes, not pixels, so a path or a fill draws nothing.
package unnamed;

public final class DrawOps {
    private DrawOps() {}

    /** drawPath$default (path, brush, alpha, style, mask). */
    public static void drawShape(ContentDrawContext scope, ShapePath path, Brush brush, float alpha, Object style, int mask) {
    }

    /** drawRect$default (brush, topLeft, size, alpha, style, mask). */
    public static void drawFill(ContentDrawContext scope, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
