// Stand-in for Compose UI's Shape as the border modifier asks it: a = createOutline(size, layoutDirection, density).
package unnamed;

public interface OutlineShape {
    jq6 a(long size, LayoutDirection layoutDirection, wf1 density);
}
