// EdgeToEdgeApi35 stands in for androidx.activity's EdgeToEdgeApi35: from API 35 the system draws every app edge
// to edge and ignores bar colours, so only contrast and the icons' lightness are set.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.isAuto());
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
