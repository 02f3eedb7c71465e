// Stand-in for credentials-play-services-auth's begin-sign-in controller (TaggedInvoker kind 21, which nothing here
// builds): its context, result receiver and callback executor.
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;
import java.util.concurrent.Executor;

public class BeginSignInController {
    public Context context;
    public ResultReceiver resultReceiver;
    public Executor executor;

    // The caller's callback, which a failed launch of the selector UI is reported to (DispatchRunnable kinds 12/13).
    public SelectorUi callback;

    public SelectorUi selectorUi() {
        return callback;
    }

    public Executor getExecutor() {
        return executor;
    }
}
