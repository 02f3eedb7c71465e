/*
 * Holds the arguments of one renderDeviceStatus call, so invoking it with a composer calls
 * AppUtils.renderDeviceStatus again with the same config, style and change bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.renderDeviceStatus: recomposition runs it again with the same arguments. */
public final class DeviceStatusRestart implements Function2<Object, Object, Object> {
    public final DeviceConfig cfg;
    public final ComposableLambdaImpl style;
    public final int changed;
    public final int kind;

    public DeviceStatusRestart(DeviceConfig cfg, ComposableLambdaImpl style, int changed, int kind) {
        this.cfg = cfg;
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is not read; the stored changed bits with the lowest bit set are
        // passed instead, so changed 6 is passed as 7.
        AppUtils.renderDeviceStatus(cfg, style, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return Unit.INSTANCE;
    }
}
