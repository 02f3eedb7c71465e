// Stand-in for Compose UI graphics' LinearGradient brush: its colour stops, carried as a value.
package unnamed;

import java.util.List;

public final class LinearGradientBrush extends Brush {
    public final List colors;

    /** LinearGradient(colors, stops, start, end): the stops and offsets are not used here. */
    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
    }

    @Override
    public String toString() {
        return "LinearGradient" + colors;
    }
}
