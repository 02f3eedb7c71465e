// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke.
package unnamed;

public class sq5 {
}
