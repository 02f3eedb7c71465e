// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (CanvasDrawScope.drawContext).
// c = the transform, m() = the canvas, t()/L() = the size.
package unnamed;

public class DrawScopeContext {

    public Object c = new CanvasDrawTransform();
    public Canvas canvas = new Canvas();
    public long size;

    public long t() {
        return size;
    }

    public Canvas m() {
        return canvas;
    }

    public void L(long size) {
        this.size = size;
    }
}
