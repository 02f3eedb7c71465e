/*
 * Moves the screen state to Home when a server is selected while ServerList or ServerListDetailed
 * is shown and the region state is not restricted; in every other case the screen state is left
 * alone. create copies the five captured references into a fresh instance for each run, and invoke
 * starts that copy's invokeSuspend. invokeSuspend finishes in one pass without suspending.
 */
package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * MainContent's launch block on the server list model's selection: a server selected while a server list
 * shows brings Home back (where the selection connects), unless a diagnostics session holds the app.
 */
public final class ScreenStateLambda extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity activity;
    public final DisplayMode displayMode;
    public final RegionState serverState;
    public final RegionState regionState;
    public final RegionState screenState;

    public ScreenStateLambda(MainActivity activity, DisplayMode displayMode, RegionState serverState, RegionState regionState,
            RegionState screenState, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.displayMode = displayMode;
        this.serverState = serverState;
        this.regionState = regionState;
        this.screenState = screenState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenStateLambda(this.activity, this.displayMode, this.serverState, this.regionState, this.screenState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenStateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Screen shown = this.displayMode.mode;
        // All three conditions must hold: a non-null selection, a list screen in displayMode.mode,
        // and no restriction. For example, Home shown with a selection changes nothing, and
        // ServerList shown with a null selection changes nothing either.
        if (this.serverState.getValue() != null && (shown == Screen.ServerList || shown == Screen.ServerListDetailed)
                && !MainActivity.stateOf(this.regionState).isRestricted()) {
            this.screenState.setValue(Screen.Home);
        }
        return Unit.INSTANCE;
    }
}
