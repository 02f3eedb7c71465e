// Stand-in for emoji2's FontRequestEmojiCompatConfig loader as DispatchRunnable kind 18 (which nothing here builds)
// loads through it: the request, the callback waiting and the font lookup.
package unnamed;

import android.content.Context;

public abstract class FontLoadTask {
    public final Object lock = new Object();
    public ComposeUiHelpers callback;
    public FontQuery request;
    public Context context;

    /** Asks the fonts provider for the font. */
    public abstract FontEntry fetchFontInfo();

    /** Drops the callback once the load has ended. */
    public void complete() {
        synchronized (lock) {
            callback = null;
        }
    }
}
