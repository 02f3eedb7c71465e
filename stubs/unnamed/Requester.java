// Stand-in for credentials-play-services-auth's sign-in controller as a merged body (DelegatedLambda kind 3) reads it:
// its context and the result receiver the hidden activity answers.
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

public final class Requester {
    public final Context context;
    public final ResultReceiver receiver;

    public Requester(Context context, ResultReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
