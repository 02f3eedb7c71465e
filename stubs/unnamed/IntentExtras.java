// Stand-in for credentials-play-services-auth's hidden-activity intent setup: the request type and the receiver that
// gets the result.
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

public final class IntentExtras {
    private IntentExtras() {}

    public static void attachReceiver(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
    }
}
