// TimerHost stands in for the handler the ad presenter's timeouts are posted on.
package unnamed;

import android.os.Handler;

public class TimerHost {
    public final Handler handler;

    public TimerHost(Handler handler) {
        this.handler = handler;
    }
}
