// Stand-in for Compose foundation's ClipScrollableContainer modifiers: the clip along a scrollable's axis.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScrollClip {
    private ScrollClip() {}

    public static final Modifier vertical = Modifier.Companion.element("clipScrollableContainer", AxisOrientation.Vertical);
    public static final Modifier horizontal = Modifier.Companion.element("clipScrollableContainer", AxisOrientation.Horizontal);
}
