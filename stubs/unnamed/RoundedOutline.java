// Stand-in for androidx.compose.ui.graphics.Outline.Rounded.
// p = the round rect.
package unnamed;

public class RoundedOutline extends jq6 {

    public ct4 p;
}
