/*
 * Abstract Decorable Android View base whose static initializer sets DEFAULT_STATE to 0 and
 * constructs a DefaultStateHelper with argument 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseOverlayView extends View implements Decorable {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        new DefaultStateHelper(4);
    }

    public BaseOverlayView(Context context) {
        super(context);
    }
}
