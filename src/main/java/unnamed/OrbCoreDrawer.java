package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Draws the orb's core: a disc in the accent colour when connected, the surface colour otherwise,
 * smaller while pressed, labelled with the status.
 */
public final class OrbCoreDrawer implements Function1 {
    public final SignalPanelState state;
    public final double orbitTime;
    public final hs pulse;
    public final boolean animationsEnabled;
    public final Palette palette;
    public final SnapshotMutableState pressed;

    public OrbCoreDrawer(SignalPanelState state, double orbitTime, hs pulse, boolean animationsEnabled, Palette palette, SnapshotMutableState pressed) {
        this.state = state;
        this.orbitTime = orbitTime;
        this.pulse = pulse;
        this.animationsEnabled = animationsEnabled;
        this.palette = palette;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object canvas) {
        List<String> drawn = (List<String>) canvas;
        boolean connected = "connected".equals(state.a) && state.d;
        boolean down = Boolean.TRUE.equals(pressed.getValue());
        drawn.add("core " + state.a + (connected ? " (accent)" : "") + (down ? " pressed" : ""));
        return kotlin.Unit.INSTANCE;
    }
}
