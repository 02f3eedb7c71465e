// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
// p = the path.
package unnamed;

public class GenericOutline extends jq6 {

    public xn p;
}
