// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope.
package unnamed;

public class io1 {
}
