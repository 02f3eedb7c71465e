package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sign-in method button's click (kind 0): switches the password method on when it is off and off when on. */
public final class PasswordMethodClick implements Function0 {
    public final Function1 onPasswordMethodChange;
    public final int kind;
    public final boolean passwordMethodSelected;

    public PasswordMethodClick(Function1 onPasswordMethodChange, int kind, boolean passwordMethodSelected) {
        this.onPasswordMethodChange = onPasswordMethodChange;
        this.kind = kind;
        this.passwordMethodSelected = passwordMethodSelected;
    }

    @Override
    public Object invoke() {
        onPasswordMethodChange.invoke(!passwordMethodSelected);
        return kotlin.Unit.INSTANCE;
    }
}
