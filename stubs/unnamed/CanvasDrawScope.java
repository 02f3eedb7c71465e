// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
// c = the draw context, b = the draw params.
package unnamed;

public class CanvasDrawScope extends io1 {

    public final n7a c = new n7a();
    public final CanvasDrawParams b = new CanvasDrawParams();
}
