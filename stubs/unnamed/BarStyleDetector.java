// BarStyleDetector stands in for the dark-mode detector lambda of androidx.activity.SystemBarStyle.auto (kind 24
// in the merged lambda class): true when the resources' configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyleDetector implements Function1<Object, Object> {
    public final int kind;

    public BarStyleDetector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
