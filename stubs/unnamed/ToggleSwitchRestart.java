// Stand-in for the restart block of DeviceLoginHelper.ToggleSwitch: composes it again with the same
// arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchRestart implements Function2<Object, Object, Object> {
    public final DeviceLoginHelper owner;
    public final boolean enabled;
    public final MutableInteractionSource source;
    public final ComponentColors colors;
    public final Shape shape;
    public final int changed;

    public ToggleSwitchRestart(DeviceLoginHelper owner, boolean enabled, MutableInteractionSource source, ComponentColors colors, Shape shape, int changed) {
        this.owner = owner;
        this.enabled = enabled;
        this.source = source;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.ToggleSwitch(enabled, source, colors, shape, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
