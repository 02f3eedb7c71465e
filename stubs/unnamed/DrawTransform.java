// Stand-in for Compose UI graphics' DrawTransform (CanvasDrawScope's transform delegate): the context it applies to.
package unnamed;

public class DrawTransform {
    public Object context;
}
