// Stand-in for Compose UI graphics' Outline.Generic as the border draw (TaggedInvoker kind 15) reads it: its path.
package unnamed;

public class ShapeHolder {
    public ShapePath path;
}
