package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.lanbemex.vpn.MainActivity;

/**
 * MainContent's disposable effects on the activity, merged into one class; kind picks the body. Kind 0 runs
 * while the signed-in content is composed: the home connection hears that its screen is resumed, and paused
 * when the content leaves (HomeAction.Resumed and Paused, the screen's lifecycle on Home).
 */
public final class ActivityLambda implements Consumer {
    public final MainActivity activity;
    public final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        MainActivity activity = this.activity;
        MainActivity.handleTunnelCommand(activity, HomeAction.Resumed.INSTANCE);
        return (DisposableEffectResult) () -> MainActivity.handleTunnelCommand(activity, HomeAction.Paused.INSTANCE);
    }
}
