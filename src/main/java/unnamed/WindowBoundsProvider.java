/*
 * Declares a way to get an activity's window bounds, with WindowBoundsProviders as the default.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowBoundsProvider {
    public static final WindowBoundsProviders DEFAULT = WindowBoundsProviders.INSTANCE;

    /**
     * The declared exceptions are reflection failures, which callers must handle.
     */
    Rect getWindowBounds(Activity activity)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
