// Stand-in for androidx.compose.ui.unit.LayoutDirection: Ltr and Rtl.
package unnamed;

public class fy2 {
    public static final fy2 Ltr = new fy2(), Rtl = new fy2();
}
