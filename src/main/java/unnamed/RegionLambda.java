package unnamed;

import android.widget.Toast;

import com.lanbemex.vpn.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * MainContent's launch blocks keyed on a collected value, merged into one suspend lambda class; kind
 * picks the body. Kind 0 runs on each pending start of the home connection: one that needs the system's
 * VPN consent is asked for it (MainActivity.requestVpnConsent, which answers the connection manager).
 * Kind 1 shows a message the speed test has for the user, as a toast. Kind 2 shows a dialog event of the
 * dialog view model the same way, once: the model's event is then cleared.
 */
public final class RegionLambda extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity activity;
    public final RegionState state;
    public final int kind;

    public RegionLambda(MainActivity activity, RegionState state, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RegionLambda(this.activity, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RegionLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object value = this.state.getValue();
        switch (this.kind) {
            case 0:
                if (value instanceof ConsentRequest) {
                    this.activity.requestVpnConsent((ConsentRequest) value);
                }
                break;
            case 1:
                if (value != null) {
                    Toast.makeText(this.activity, value.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (value instanceof DialogEvent) {
                    Toast.makeText(this.activity, ((DialogEvent) value).message, Toast.LENGTH_SHORT).show();
                    ((VpnErrorViewModel) this.activity.dialogViewModel.getValue()).events.setValue(null);
                }
                break;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
