package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function3;

/**
 * Merged button contents, chosen by kind. 0: the compact form's recovery link label ("account.ui.forgot" from the
 * strings, in the accent colour; first is the colours, second the strings). 6: the problem report's category
 * button, the chosen category's label (first is the categories, second the chosen ReportType).
 */
public final class ButtonLabels implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ButtonLabels(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            switch (kind) {
                case 6: {
                    ReportType reportType = (ReportType) second;
                    TextKt.b(StringResourceHelpers.Z(reportType.label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e, composer, 0, 0, 131070);
                    break;
                }
                default: {
                    MyWayColors colors = (MyWayColors) first;
                    String label = ComposeAppUtilsKt.getAccountUiString("forgot", (LinkedHashMap<String, String>) second);
                    TextKt.b(label, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.g, composer, 0, 0, 131066);
                    break;
                }
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
