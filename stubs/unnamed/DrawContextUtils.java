// Stand-in for Compose UI graphics' withTransform's finally: the canvas restored and the size put back.
package unnamed;

public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restore(DrawContextImpl context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}
