// Stand-in for credentials-play-services-auth's hidden-activity intent helper (TaggedInvoker kinds 21, 22).
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

public final class HiddenActivityIntents {
    private HiddenActivityIntents() {}

    /** Readies the hidden activity's intent: the flow type, its result receiver, no animation. */
    public static void prepare(ResultReceiver resultReceiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", resultReceiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
