package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function3;

/**
 * A history row's card content: the tested server's label, then its outcome (the test time when the
 * tunnel held, "Server unavailable" when it did not); the highlighted row's label is in the accent colour.
 */
public final class gc implements Function3 {
    public final AutoTestResult entry;
    public final int index;
    public final MyWayColors colors;
    public final boolean highlighted;

    public gc(AutoTestResult entry, int index, MyWayColors colors, boolean highlighted) {
        this.entry = entry;
        this.index = index;
        this.colors = colors;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            composer.startContainer("Row", PaddingHelpers.A0(SizeKt.d(Modifier.Companion, 1.0F), 12.0F));
            TextKt.b(entry.getCandidate().getLabel(), new LayoutWeightElement(1.0F, true), highlighted ? colors.accent : colors.inkStrong, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, qc.d, composer, 0, 0, 131066);
            String outcome = entry.getReachable() ? entry.getMillis() + " ms" : StringResourceHelpers.Z(R.string.autotest_server_unavailable, composer);
            TextKt.b(outcome, null, entry.getReachable() ? colors.success : colors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, qc.e, composer, 0, 0, 131066);
            composer.endContainer();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
