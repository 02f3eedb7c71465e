package unnamed;

import android.app.Activity;

/** The ready activity ActivityProbe hands out: what a presentation is shown on. */
public final class ActivityHandle {
    public final Activity activity;

    public ActivityHandle(Activity activity) {
        this.activity = activity;
    }
}
