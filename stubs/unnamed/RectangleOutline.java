// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class RectangleOutline extends ColorKt {
}
