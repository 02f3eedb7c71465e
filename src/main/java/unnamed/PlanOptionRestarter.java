/*
 * Re-runs a plan option row when Compose restarts its scope: invoke takes the composer, ignores
 * its flags argument and calls AppHelpers.planOptionRow with the option, selection and select
 * callback captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the premium screen's option rows (by kind; kind 1: AppHelpers.planOptionRow). */
public final class PlanOptionRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final PlayProduct option;
    public final Function0 onSelect;
    public final boolean selected;

    public PlanOptionRestarter(int changed, int kind, PlayProduct option, Function0 onSelect, boolean selected) {
        this.changed = changed;
        this.kind = kind;
        this.option = option;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 1 has a body here; any other kind throws instead of drawing.
        if (kind != 1) {
            throw new UnsupportedOperationException("PlanOptionRestarter kind " + kind + " is not built here");
        }
        // Bit 0 of the captured changed flags is set before they go through AppHelpers.spreadBits.
        AppHelpers.INSTANCE.planOptionRow(option, selected, onSelect, (Composer) composer, AppHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
