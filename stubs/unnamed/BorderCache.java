// Stand-in for androidx.compose.foundation.BorderCache.
// a = the cached bitmap, b = its canvas, c = its draw scope, d = the cached path.
package unnamed;

public class BorderCache {

    public nm a;
    public kj b;
    public CanvasDrawScope c;
    public xn d;
}
