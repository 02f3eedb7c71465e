// HostView stands in for Compose UI's AndroidComposeView as LambdaDispatcher kinds 3 and 4 read it: a View whose
// pending task is posted to its handler.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public class HostView extends View {
    public static LambdaDispatcher defaultDispatcher;
    public Function0 pendingTask;

    public HostView(Context context) {
        super(context);
    }
}
