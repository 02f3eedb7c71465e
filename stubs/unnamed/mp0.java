// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
// c = the draw context, b = the draw params.
package unnamed;

public class mp0 extends DrawScope {

    public final n7a c = new n7a();
    public final lp0 b = new lp0();
}
