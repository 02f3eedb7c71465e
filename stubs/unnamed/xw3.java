// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
// p = the path.
package unnamed;

public class xw3 extends ColorKt {

    public xn p;
}
