package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The terms checkbox's change callback (kind 0): either way it toggles the terms through onTermsClick. */
public final class TermsCheckedChange implements Function1 {
    public final int kind;
    public final Function0 onTermsClick;

    public TermsCheckedChange(int kind, Function0 onTermsClick) {
        this.kind = kind;
        this.onTermsClick = onTermsClick;
    }

    @Override
    public Object invoke(Object checked) {
        onTermsClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
