// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (CanvasDrawScope.drawContext).
// c = the transform, m() = the canvas, t()/L() = the size.
package unnamed;

public class n7a {

    public Object c = new CanvasDrawTransform();
    public kp0 canvas = new kp0();
    public long size;

    public long t() {
        return size;
    }

    public kp0 m() {
        return canvas;
    }

    public void L(long size) {
        this.size = size;
    }
}
