// BarStyle stands in for androidx.activity.SystemBarStyle.auto(...): a light and a dark scrim, chosen by whether
// the detector finds the resources in dark mode.
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    /** Every style made here is automatic (it follows the night mode); SystemBarStyle.dark/light are not used. */
    public boolean isAuto() {
        return true;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** An automatic style leaves the bar transparent and lets the system enforce contrast. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        return isAuto() ? Color.TRANSPARENT : getScrim(isDark);
    }
}
