package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account screens' click actions (one merged class; ScreenContentLambda names it ActionLambda): each kind hands
 * its account event to the screen's handler. 4 cancels the scheduled deletion, 17 checks the e-mail's (or the
 * device profile's) state, 18 sends the verification mail again, 19 and 24 sign out, 22 sends the reset link again,
 * 23 submits (the device-conflict card's continue).
 */
public final class AccountActionLambda implements Function0 {
    public final int kind;
    public final Function1 handler;

    public AccountActionLambda(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        AuthEvent event;
        switch (kind) {
            case 4:
                event = CancelScheduledDeletion.INSTANCE;
                break;
            case 17:
                event = CheckEmail.INSTANCE;
                break;
            case 18:
                event = SendEmailCode.INSTANCE;
                break;
            case 22:
                event = ResetPassword.INSTANCE;
                break;
            case 23:
                event = Submit.INSTANCE;
                break;
            default:
                event = SignOut.INSTANCE;
                break;
        }
        handler.invoke(event);
        return kotlin.Unit.INSTANCE;
    }
}
