// Stand-in for Compose UI's AndroidComposeView as the scrolling logic notifies its scroll listeners: the hidden
// ViewTreeObserver.dispatchOnScrollChanged method, looked up once; and as LambdaDispatcher kinds 3 and 4 read it:
// a pending task posted to its handler, and the default dispatcher.
package unnamed;

import android.content.Context;
import android.view.View;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public class HostView extends View {
    public static Method dispatchOnScrollChangedMethod;
    public static LambdaDispatcher defaultDispatcher;
    public Function0 pendingTask;

    public HostView(Context context) {
        super(context);
    }
}
