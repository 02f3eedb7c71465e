// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
// p = the path.
package unnamed;

public class xw3 extends jq6 {

    public xn p;
}
