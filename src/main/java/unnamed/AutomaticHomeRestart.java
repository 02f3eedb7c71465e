/*
 * Captures every argument of one AutomaticHomeContent call so that composition can repeat that
 * call later. The constructor only stores them, and invoke hands them back in the same order,
 * together with the composer it is given. Its second argument is left unread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** AutomaticHomeContent's restart block: composes the location picker again with the same arguments. */
public final class AutomaticHomeRestart implements Function2<Object, Object, Object> {
    public final AutomaticHomeState state;
    public final Function0<Unit> primaryAction;
    public final Function2<Object, Object, Object> loadAction;
    public final float contentPadding;
    public final SessionInfo session;
    public final ScreenInfo screenInfo;
    public final Function0<Unit> firstAction;
    public final Function0<Unit> secondAction;
    public final Function0<Unit> thirdAction;
    public final Function1<Object, Unit> selectAction;
    /**
     * These are the flags of the call being repeated. Nothing here changes them, so every repeat
     * starts from the same value.
     */
    public final int changed;

    public AutomaticHomeRestart(AutomaticHomeState state, Function0<Unit> primaryAction,
            Function2<Object, Object, Object> loadAction, float contentPadding, SessionInfo session, ScreenInfo screenInfo,
            Function0<Unit> firstAction, Function0<Unit> secondAction, Function0<Unit> thirdAction,
            Function1<Object, Unit> selectAction, int changed) {
        this.state = state;
        this.primaryAction = primaryAction;
        this.loadAction = loadAction;
        this.contentPadding = contentPadding;
        this.session = session;
        this.screenInfo = screenInfo;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.selectAction = selectAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit of changed is set, and the result then goes through RecomposeScopeHelpers.F
        // before it reaches AutomaticHomeContent; for a stored 6, F is given 7.
        UiHelpersKt.AutomaticHomeContent(state, primaryAction, loadAction, contentPadding, session, screenInfo, firstAction,
                secondAction, thirdAction, selectAction, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return Unit.INSTANCE;
    }
}
