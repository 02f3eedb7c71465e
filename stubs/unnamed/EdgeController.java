// Stand-in for androidx.core's WindowInsetsControllerCompat: light or dark status and navigation bar icons.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Only androidx.core's two icon-lightness setters exist in this stub, and each call picks the API
 * 30 controller or the legacy decor-view flag.
 */
public abstract class EdgeController {
    public final Window window;
    public final ViewInsetsHolder insets;

    protected EdgeController(Window window, ViewInsetsHolder insets) {
        this.window = window;
        this.insets = insets;
    }

    public void setStatusBarAppearance(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setNavigationBarAppearance(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    private void setAppearance(boolean light, int appearance, int legacyFlag) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
            }
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | legacyFlag : flags & ~legacyFlag);
    }
}
