// ViewTreeUtils stands in for androidx.core's view-tree helper: the parent a view hangs from.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeUtils {
    private ViewTreeUtils() {}

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
