// Stand-in for androidx.window's bounds calculator (R8 name t51): an activity's window bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface t51 {
    Rect b(Activity activity);
}
