// Stand-in for Compose UI graphics' Brush.
package unnamed;

public class BrushSpec {
}
