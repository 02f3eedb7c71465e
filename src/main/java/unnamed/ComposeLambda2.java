/*
 * Packs the arguments of one of three composable calls into a single two-argument function, so
 * that the call can be replayed later with a composer. The constructor used fixes kind, and invoke
 * switches on kind to cast the stored fields back to their types and forward them. The boxed
 * integer passed to invoke is unboxed but otherwise ignored. The flags handed on are always
 * derived from the stored changedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements TwoArgFunction {
    /**
     * 0 comes from the account constructor, 1 from the string constructor and 2 from the
     * server-row constructor. Any value other than 0 or 1 reaches the default branch of invoke.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;
    /**
     * Declared as the common Function supertype because it holds a Clock, a Function0 or a
     * Function1 depending on kind, so invoke must cast it.
     */
    public final Function callback;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public ComposeLambda2(String target, boolean flag, Clock callback, String second, String third, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The fourth argument is stored in third and the fifth in second, which is the order in which
     * invoke passes them to DeleteAccountSection.
     */
    public ComposeLambda2(AccountUiState target, boolean flag, Function0 callback, Function1 third, Function0 second, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument goes to third and the third to callback; invoke passes third before
     * callback, which restores the constructor's order.
     */
    public ComposeLambda2(ServerRow target, Function1 third, Function1 callback, Modifier second, boolean flag, int changedFlags) {
        this.kind = 2;
        this.target = target;
        this.third = third;
        this.callback = callback;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i = this.changedFlags;
                // The low bit is set before spreading, so a stored 6 becomes 7. Each branch
                // repeats this same step.
                int integerField = AppHelpers.spreadBits(i | 1);
                AccountSettingsKt.DeleteAccountSection((AccountUiState) this.target, this.flag, (Function0) this.callback, (Function1) this.third, (Function0) this.second, composer, integerField);
                return unit;
            case 1:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i2 = this.changedFlags;
                int integerField2 = AppHelpers.spreadBits(i2 | 1);
                SettingsHelpers.showSettingsRow((String) this.target, this.flag, (Clock) this.callback, (String) this.second, (String) this.third, composer2, integerField2);
                return unit;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int i3 = this.changedFlags;
                int integerField3 = AppHelpers.spreadBits(i3 | 1);
                PingRowUi.renderServerRow((ServerRow) this.target, (Function1) this.third, (Function1) this.callback, (Modifier) this.second, this.flag, composer3, integerField3);
                return unit;
        }
    }
}
