// SystemBarMarkerView stands in for the hidden view androidx.activity's enableEdgeToEdge adds to the decor view:
// it draws nothing and re-applies the bar styles when the configuration (the night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class SystemBarMarkerView extends View {
    private final Runnable updater;

    public SystemBarMarkerView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
