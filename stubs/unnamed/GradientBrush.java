// Stand-in for Compose UI graphics' RadialGradient brush: its colours, carried as a value (centre and radius are
// not used here).
package unnamed;

import java.util.List;

public final class GradientBrush extends Brush {
    public final List colors;
    public final long center;
    public final float radius;

    public GradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "RadialGradient" + colors;
    }
}
