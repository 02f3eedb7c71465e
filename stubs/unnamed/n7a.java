// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (CanvasDrawScope.drawContext).
package unnamed;

public class n7a {
}
