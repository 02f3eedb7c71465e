/*
 * Renders AccountQuickPanel with the client, callback, tag, fallback and retries captured at
 * construction, each time it is invoked with a composer and an integer. Whatever mode holds, both
 * branches make the same call and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TaskInvoker implements SuspendFunction2 {
    public final int mode;
    public final AccountContext client;
    public final Consumer callback;
    public final String tag;
    public final Consumer fallback;
    public final int retries;

    public TaskInvoker(AccountContext accountContext, Consumer consumer, String str, Consumer consumer2, int i, int i2, int i3) {
        this.mode = i3;
        this.client = accountContext;
        this.callback = consumer;
        this.tag = str;
        this.fallback = consumer2;
        this.retries = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags are recomputed from the constant 1 on every call rather than taken
                // from the integer argument, which is only null-checked above.
                int changed = ComposeFlags.updateChangedFlags(1);
                AccountAuthUtils.AccountQuickPanel(this.client, this.callback, this.tag, this.fallback, composer, changed, this.retries);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeFlags.updateChangedFlags(1);
                AccountAuthUtils.AccountQuickPanel(this.client, this.callback, this.tag, this.fallback, composer, changed, this.retries);
                break;
            }
        }
        // Unit is returned for every mode, because rendering is the only effect.
        return unit;
    }
}
