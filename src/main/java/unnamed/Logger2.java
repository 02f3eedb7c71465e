package unnamed;

import android.util.Log;

/** A screen's log: its messages go to Android's log under the screen's tag. */
public final class Logger2 {
    /** The companion the callers touch before asking LoggerFactory for a logger. */
    public static final Object Companion = new Object();

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.i(tag, message);
    }
}
