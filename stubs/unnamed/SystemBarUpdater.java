// SystemBarUpdater stands in for the update step of androidx.activity's enableEdgeToEdge: it reads whether each
// style is dark now and sets the window's bars up for it (run at once and again on a configuration change).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class SystemBarUpdater implements Runnable {
    public final EdgeToEdgeBase impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public SystemBarUpdater(EdgeToEdgeBase impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
