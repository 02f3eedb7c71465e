package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Draws the orb's orbits: three rings in the palette's outline colour, with a moving dot on each
 * while busy (placed by the orbit time) and the connect pulse's ring (its progress of 1250 ms).
 */
public final class OrbOrbitsDrawer implements Function1 {
    public final SignalPanelState state;
    public final double orbitTime;
    public final hs pulse;
    public final boolean animationsEnabled;
    public final Palette palette;
    public final boolean busy;

    public OrbOrbitsDrawer(SignalPanelState state, double orbitTime, hs pulse, boolean animationsEnabled, Palette palette, boolean busy) {
        this.state = state;
        this.orbitTime = orbitTime;
        this.pulse = pulse;
        this.animationsEnabled = animationsEnabled;
        this.palette = palette;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object canvas) {
        List<String> drawn = (List<String>) canvas;
        drawn.add("orbits");
        if (busy) {
            drawn.add("orbit dots at " + (long) orbitTime % 3600 / 10 + " deg");
        }
        if (state.d && pulse.a() < 1250.0F) {
            drawn.add("pulse " + Math.round(pulse.a() / 12.5F) + "%");
        }
        return kotlin.Unit.INSTANCE;
    }
}
