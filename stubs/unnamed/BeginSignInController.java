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

    public Executor getExecutor() {
        return executor;
    }
}
