// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (and the older impl, kind 0).
package unnamed;

import android.view.Window;

public final class EdgeControllerApi30 extends EdgeController {
    public EdgeControllerApi30(Window window, ViewInsetsHolder insets, int kind) {
        super(window, insets);
    }
}
