package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;

/**
 * Button contents chosen by kind. 0: the compact form's recovery link label ("account.ui.forgot"
 * from the strings, in the accent colour; first is the colours, second the strings).
 */
public final class f6 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            MyWayColors colors = (MyWayColors) first;
            String label = ComposeAppUtilsKt.getAccountUiString("forgot", (LinkedHashMap<String, String>) second);
            w06.b(label, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.g, composer, 0, 0, 131066);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
