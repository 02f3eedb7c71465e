package unnamed;

import android.content.Context;

/** What a screen's view model renders with: the application context. */
public final class ViewOptions {
    public final Context context;

    public ViewOptions(Context context) {
        this.context = context;
    }
}
