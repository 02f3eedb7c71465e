// Stand-in for androidx.compose.foundation.BorderModifierNode.
// s = the border width, t = its brush, u = its shape, r = the draw cache.
package unnamed;

public class BorderModifierNode {

    public float s;
    public Brush t;
    public OutlineShape u;
    public BorderCache r;
}
