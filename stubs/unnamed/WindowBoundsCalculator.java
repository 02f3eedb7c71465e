// Stand-in for androidx.window's bounds calculator: an activity's window bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Rect b(Activity activity);
}
