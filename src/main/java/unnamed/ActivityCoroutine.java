package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.lanbemex.vpn.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * MainActivity's launch blocks merged into one suspend lambda class; kind picks the body, activity is
 * what they captured. Kind 0 clears the Google credential state (after a sign-out or an account
 * deletion, and once the signed-in content shows); kind 1 hands an opened verification link's token
 * to the home view model; kind 2 asks for the notification permission once the signed-in content
 * shows (API 33 and later, while it is not granted).
 */
public final class ActivityCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity activity;
    public final int kind;
    public int label;

    public ActivityCoroutine(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityCoroutine(this.activity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object cleared = ((GoogleSignInHelper) activity.deferredState.getValue()).clearCredentials(this);
                    if (cleared == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return cleared;
                    }
                } else if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(result);
                String token = (String) activity.authTokenState.getValue();
                if (token != null) {
                    activity.getHomeViewModel().onEvent(new SignInWithLink(token));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                String permission = "android.permission.POST_NOTIFICATIONS";
                if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    activity.notificationPermissionLauncher.launch(permission);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
