// DefaultIoScheduler stands in for kotlinx.coroutines.DefaultIoScheduler, the dispatcher behind Dispatchers.IO
// (the real class is internal): e dispatches onto the real Dispatchers.IO.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultIoScheduler extends CoroutineDispatcher {
    public static final DefaultIoScheduler e = new DefaultIoScheduler();

    private DefaultIoScheduler() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }
}
