package unnamed;

import java.util.Objects;

/**
 * The screen MainContent shows (mode) as ModeResolver decides it from the stored one, with whether
 * back leaves it (visible: a back handler is on) and whether a horizontal swipe does the same (animated).
 */
public final class DisplayMode {
    public final Screen mode;
    public final boolean visible;
    public final boolean animated;

    public DisplayMode(Screen mode, boolean visible, boolean animated) {
        this.mode = mode;
        this.visible = visible;
        this.animated = animated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayMode)) return false;
        DisplayMode that = (DisplayMode) other;
        return mode == that.mode && visible == that.visible && animated == that.animated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, visible, animated);
    }
}
