// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform.
package unnamed;

public class ej7 {
}
