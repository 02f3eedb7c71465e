/*
 * A runnable whose action depends on kind. Kind 0 reads a receiver class field, and kind 1 walks
 * the shared hk view list under its lock and posts wj tasks to views. Kinds 2 to 5 do nothing, and
 * any other kind calls t0.e. The constructors fix the kind: 2 for the owner-and-set form, 3 for
 * the source form, 4 for the indexed form, or any value through the int form.
 */
package unnamed;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.Set;

public final class TaskRunnable2 implements Runnable {
    /**
     * Only the int constructor can give 0, 1 or a value above 5; the other constructors give 2, 3
     * or 4, for which run does nothing.
     */
    public final int kind;

    /**
     * Neither argument is stored; only the kind is set.
     */
    public TaskRunnable2(mm0 owner, Set set) {
        this.kind = 2;
    }

    private final void onSetTask() {}

    private final void onSourceTask() {}

    private final void onIndexedSourceTask() {}

    private final void onPlainTask() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reading the field makes sure the receiver class is initialized.
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                MutableObjectList views = hk.M0;
                // Holding the list's lock keeps items and count in step while the loop reads them.
                synchronized (views) {
                    Object[] items = views.a;
                    int count = views.b;
                    // From API level 30 every view gets wj variant 3 posted. Below that the flag
                    // is set from CoroutineComposeHelpers.I on each view, and wj variant 2 is
                    // posted only when that changed the view's value.
                    if (Build.VERSION.SDK_INT >= 30) {
                        for (int index = 0; index < count; index++) {
                            hk view = (hk) items[index];
                            view.post(new wj(view, 3));
                        }
                    } else {
                        // Older releases re-apply the layout-bounds flag on every view.
                        for (int index = 0; index < count; index++) {
                            hk view = (hk) items[index];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(CoroutineComposeHelpers.I());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new wj(view, 2));
                            }
                        }
                    }
                }
                return;
            }
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                io.appmetrica.analytics.impl.t0.e();
                break;
        }
    }

    public TaskRunnable2(int kind) {
        this.kind = kind;
    }

    public TaskRunnable2(wp0 source) {
        this.kind = 3;
    }

    public TaskRunnable2(wp0 source, int index) {
        this.kind = 4;
    }
}
