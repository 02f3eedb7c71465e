// Stand-in for Compose UI graphics' DrawContext (CanvasDrawScope's): the canvas, the size and the transform.
package unnamed;

public class DrawContextImpl {
    public DrawCanvas canvas;
    public long size;
    public Object transformDelegate;

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
