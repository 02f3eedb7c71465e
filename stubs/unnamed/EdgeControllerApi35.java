// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

/**
 * The kind argument is ignored, and nothing is added to the parent class.
 */
public final class EdgeControllerApi35 extends EdgeController {
    public EdgeControllerApi35(Window window, ViewInsetsHolder insets, int kind) {
        super(window, insets);
    }
}
