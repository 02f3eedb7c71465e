/*
 * A DrawTarget singleton whose every transform, clip, save, restore, layer, depth and drawing
 * method throws UnsupportedOperationException. Code that draws through it fails on its first call
 * instead of drawing nothing without notice. It holds no state, so one shared instance serves
 * every caller.
 */
package unnamed;

public final class UnsupportedDrawScope implements DrawTarget {
    public static final UnsupportedDrawScope INSTANCE = new UnsupportedDrawScope();

    /**
     * Transform calls throw just as the drawing calls do, so no matrix state is ever built up.
     */
    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundedRect(float f, float f2, float f3, float f4, float f5, float f6, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so even a balanced pair fails on its first call.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    /**
     * Layers are refused as well, so nothing can be drawn offscreen through this target either.
     */
    @Override
    public final void saveLayer(Rect rect, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clip(Brush brush) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawShape(Brush brush, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPathAt(Path path, long j, long j2, long j3, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clipping by rectangle throws like clipping by brush, and its int argument is never read.
     */
    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    /**
     * The depth toggles throw too, so no rendering mode can be switched on through this target.
     */
    @Override
    public final void enableDepth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableDepth() {
        throw new UnsupportedOperationException();
    }

    /**
     * The shape calls take the same PathStyle argument as the rest, and none of them reads it
     * before throwing.
     */
    @Override
    public final void drawCircle(float f, long j, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float f, float f2, float f3, float f4, PathStyle pathStyle) {
        throw new UnsupportedOperationException();
    }
}
