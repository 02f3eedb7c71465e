package unnamed;

import com.lanbemex.vpn.MyWayApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class that R8 made of several launch blocks: the constructor takes what the
 * block captured (owner and value), the completion and the kind that picks the body. Kind 5 hands a
 * rotated push token to the application (MyWayFirebaseMessagingService.d). Kind 0 runs while the account's
 * subscription has an expiry (owner, an ISO instant; value, the activity): at that instant the home
 * connection reloads, so it no longer runs on the ended plan. Kind 22 is the filter screen's watch of the
 * routing access (owner, the RoutingAccess; value, the FilterViewModel): each grant or revoke moves the
 * access's epoch, and the deep check begun under the earlier session is dropped (FilterViewModel.reset); a save
 * reconnects (applies its policy to the tunnel) while the access is live.
 */
public final class ServerConnectionLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final int kind;
    public int label;

    public ServerConnectionLoop(Object owner, Object value, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ServerConnectionLoop(this.owner, this.value, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServerConnectionLoop) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    this.label = 1;
                    Object waited = kotlinx.coroutines.DelayKt.delay(Expiry.millisUntil((String) this.owner), this);
                    if (waited == SuspendState.COROUTINE_SUSPENDED) {
                        return waited;
                    }
                }
                ((MyWayApplication) ((android.app.Activity) this.value).getApplication()).getNetwork().onAction(HomeAction.Reload.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // The token is kept on the application's container; the account's device uploads it
                // (PUT /devices/{id}/push-token) with its session.
                ResultKt.throwOnFailure(result);
                ((MyWayApplication) this.owner).container.pushToken.setValue((String) this.value);
                return Unit.INSTANCE;
            case 22:
                ResultKt.throwOnFailure(result);
                if (this.label == 0) {
                    this.label = 1;
                    FilterViewModel viewModel = (FilterViewModel) this.value;
                    StateFlowImpl epoch = ((RoutingAccess) this.owner).epoch;
                    Object[] seen = {epoch.getValue()};
                    RoutingAccess access = (RoutingAccess) this.owner;
                    Object collected = epoch.collect((moved, continuation) -> {
                        if (!moved.equals(seen[0])) {
                            seen[0] = moved;
                            viewModel.reset();
                        }
                        // A save is applied to the tunnel (ProbeRetryCoroutine's reconnect) while the access is live.
                        boolean live = access.currentSession() != null;
                        StateFlowImpl state = viewModel.state;
                        DialogState current;
                        do {
                            current = (DialogState) state.getValue();
                        } while (!state.j(current, DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, live, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, ~(1 << 20), 7)));
                        return Unit.INSTANCE;
                    }, this);
                    if (collected == SuspendState.COROUTINE_SUSPENDED) {
                        return collected;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The other kinds' bodies come with the callers that launch them.
                throw new IllegalArgumentException("no body for kind " + this.kind);
        }
    }
}
