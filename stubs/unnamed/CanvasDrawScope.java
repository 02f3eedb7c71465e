// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
// c = the draw context, b = the draw params.
package unnamed;

public class CanvasDrawScope extends DrawScope {

    public final DrawScopeContext c = new DrawScopeContext();
    public final CanvasDrawParams b = new CanvasDrawParams();
}
