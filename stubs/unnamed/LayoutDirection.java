// Stand-in for androidx.compose.ui.unit.LayoutDirection: Ltr and Rtl.
package unnamed;

public class LayoutDirection {
    public static final LayoutDirection Ltr = new LayoutDirection(), Rtl = new LayoutDirection();
}
