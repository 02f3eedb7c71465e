// Stand-in for androidx.window's API 29 bounds calculator. The library reads the activity's window
// configuration through reflection; the stand-in answers the display's size as the activity sees it.
package unnamed;

import android.graphics.Rect;

public final class Api29BoundsCalculator {
    public static final WindowBoundsCalculator e = activity -> {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    };

    private Api29BoundsCalculator() {}
}
