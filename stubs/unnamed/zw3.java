// Stand-in for androidx.compose.ui.graphics.Outline.Rounded.
// p = the round rect.
package unnamed;

public class zw3 extends ColorKt {

    public RoundRect p;
}
