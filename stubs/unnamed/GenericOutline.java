// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
// p = the path.
package unnamed;

public class GenericOutline extends ColorKt {

    public xn p;
}
