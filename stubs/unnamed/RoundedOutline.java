// Stand-in for androidx.compose.ui.graphics.Outline.Rounded.
// p = the round rect.
package unnamed;

public class RoundedOutline extends ColorKt {

    public RoundRect p;
}
