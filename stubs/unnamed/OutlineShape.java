// Stand-in for Compose UI's Shape as the border modifier asks it: a = createOutline(size, layoutDirection, density).
package unnamed;

public interface OutlineShape {
    ColorKt a(long size, LayoutDirection layoutDirection, Density density);
}
