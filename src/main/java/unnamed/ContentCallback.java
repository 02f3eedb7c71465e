package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;

/**
 * The auto-test screens' action handlers in MainContent (kind 0 the auto-test list, 1 its results): an
 * auto-test event goes to the auto-test (ProxyConnectionService, the activity's eventViewModel); anything
 * else (a screen to go to, a home action) to the screens' shared handler. Opening the results from the
 * list hands them the auto-test's results (VpnErrorViewModel.resultState).
 */
public final class ContentCallback implements Consumer {
    public final Consumer consumer;
    public final MainActivity activity;
    public final int kind;

    public ContentCallback(Consumer consumer, MainActivity activity, int kind) {
        this.consumer = consumer;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        if (action instanceof ProxyTestEvent) {
            ((ProxyConnectionService) this.activity.eventViewModel.getValue()).onEvent((ProxyTestEvent) action);
        } else {
            if (this.kind == 0 && action == Screen.AutoTestResults) {
                ProxyState state = ((ProxyConnectionService) this.activity.eventViewModel.getValue()).getMirrorState().getValue();
                ((VpnErrorViewModel) this.activity.dialogViewModel.getValue()).resultState.setValue(new ResultState(state.getRunState(), state.getResults()));
            }
            this.consumer.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
