// Stand-in for Compose UI graphics' CanvasDrawScope: its draw context and size.
package unnamed;

public class CanvasDrawContext {
    public DrawContextImpl drawContext;

    public long getSize() {
        return drawContext.getSize();
    }
}
