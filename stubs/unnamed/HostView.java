// Stand-in for Compose UI's AndroidComposeView as the scrolling logic notifies its scroll listeners: the hidden
// ViewTreeObserver.dispatchOnScrollChanged method, looked up once.
package unnamed;

import android.content.Context;
import android.view.View;
import java.lang.reflect.Method;

public class HostView extends View {
    public static Method dispatchOnScrollChangedMethod;

    public HostView(Context context) {
        super(context);
    }
}
