// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public class yw3 extends ColorKt {
}
