/*
 * Renders the problem report's intro string in the muted ink color as composable content. Only
 * colors and the composer feed the output, because kind is stored but the body never branches on
 * it.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function2;

/** Merged content lambdas; kind 2 is the problem report description's placeholder. */
public final class DescriptionPlaceholder implements Function2 {
    public final MyWayColors colors;
    public final int kind;

    public DescriptionPlaceholder(MyWayColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 of changed feed composer.S. With changed 2 the second argument is false, so
        // the else branch calls composer.V and emits no text.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            TextKt.b(StringResourceHelpers.Z(R.string.problem_report_intro, composer), null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e,
                    composer, 0, 0, 131066);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
