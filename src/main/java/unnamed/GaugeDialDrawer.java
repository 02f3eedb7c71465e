package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Draws the speed gauge's dial onto the canvas GaugeUtils.GaugeComposable gives it: the track, the reading's arc
 * (sweep, a fraction of the dial), the two rings turned by their angles while animations run, and the ticks when
 * asked for. A live gauge draws its arc in the live colour (accent), a finished one in the speed colour.
 */
public final class GaugeDialDrawer implements Function1 {
    public final boolean isLive;
    public final MyWayColors colors;
    public final boolean animationsEnabled;
    public final float outerAngle;
    public final float innerAngle;
    public final float sweep;
    public final boolean showTicks;

    public GaugeDialDrawer(boolean isLive, MyWayColors colors, boolean animationsEnabled, float outerAngle, float innerAngle, float sweep, boolean showTicks) {
        this.isLive = isLive;
        this.colors = colors;
        this.animationsEnabled = animationsEnabled;
        this.outerAngle = outerAngle;
        this.innerAngle = innerAngle;
        this.sweep = sweep;
        this.showTicks = showTicks;
    }

    @Override
    public Object invoke(Object canvas) {
        List<String> drawn = (List<String>) canvas;
        drawn.add("gauge track");
        // The arc never leaves the dial: a sweep outside 0..1 is drawn at its nearest end.
        float fraction = Math.max(0.0f, Math.min(1.0f, this.sweep));
        long arcColor = this.isLive ? this.colors.accent : this.colors.speed;
        drawn.add("gauge arc " + Math.round(fraction * 100.0f) + "% #" + Long.toHexString(arcColor >>> 32));
        if (this.animationsEnabled) {
            drawn.add("outer ring at " + Math.round(this.outerAngle) + " deg");
            drawn.add("inner ring at " + Math.round(this.innerAngle) + " deg");
        }
        if (this.showTicks) {
            drawn.add("gauge ticks");
        }
        return kotlin.Unit.INSTANCE;
    }
}
