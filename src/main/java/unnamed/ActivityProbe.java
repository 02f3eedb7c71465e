/*
 * Tracks one activity through a weak reference and hands out an ActivityHandle only while that
 * activity is live and fully in the foreground. findReadyActivity reads the reference under the
 * lock and defers to isActivityReady, which rejects finishing or destroyed activities and then
 * asks the shared ActivityStateReader for the created, started and resumed flags.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityProbe {
    public boolean attached;
    public final ObjectFunction checker;
    public final Object lock;
    /**
     * Starts empty, so findReadyActivity returns null until an activity is stored here; the weak
     * reference does not keep the activity alive, and a collected activity also gives null.
     */
    public WeakReference activityRef;

    public ActivityProbe() {
        ActivityStateReader reader = ActivityStateReader.INSTANCE;
        this.checker = reader;
        this.lock = new Object();
        this.activityRef = new WeakReference<>(null);
    }

    public final ActivityHandle findReadyActivity() {
        ActivityHandle handle;
        synchronized (this.lock) {
            Activity activity = (Activity) this.activityRef.get();
            handle = null;
            if (activity != null) {
                if (!isActivityReady(activity)) {
                    activity = null;
                }
                if (activity != null) {
                    handle = new ActivityHandle(activity);
                }
            }
        }
        return handle;
    }

    public final boolean isActivityReady(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // All three flags must be set, so an activity that is started but no longer resumed is
            // rejected.
            ActivityState state = (ActivityState) this.checker.invoke(activity);
            if (state.created && state.started && state.resumed) {
                return true;
            }
        }
        return false;
    }
}
