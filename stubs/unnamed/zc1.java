// zc1 stands in for kotlinx.coroutines.DefaultIoScheduler, the dispatcher behind Dispatchers.IO (its obfuscated
// name; the real class is internal): e dispatches onto the real Dispatchers.IO.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class zc1 extends CoroutineDispatcher {
    public static final zc1 e = new zc1();

    private zc1() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }
}
