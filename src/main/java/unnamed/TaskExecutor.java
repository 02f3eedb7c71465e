/*
 * Holds an executor, a k75 wrapper around it, and a coroutine scope. The scope's context joins the
 * app's b, CoroutineStatics.e(), and a dispatcher that CoroutineStatics.j builds from a uj
 * runnable tied to this instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TaskExecutor {
    public final k75 serialExecutor;

    public final Executor executor;

    public final ThreadLocal threadLocal;

    public final uj taskRunnable;

    public final CoroutineScope app;
    public final CoroutineScope scope;

    public TaskExecutor(final CoroutineScope app, final Executor executor, final CoroutineDispatcher queueShard) {
        this.app = app;
        this.executor = executor;
        // The handler is created on the main looper but not kept.
        new Handler(Looper.getMainLooper());
        this.serialExecutor = new k75(executor);

        this.threadLocal = new ThreadLocal();
        // taskRunnable must exist before the dispatcher below is built from it.
        this.taskRunnable = new uj(1, this);

        final CoroutineDispatcher dispatcher = CoroutineStatics.j(taskRunnable);
        // The dispatcher is added last, so under CoroutineContext.plus it takes the place of any
        // dispatcher carried by the earlier parts.
        this.scope = CoroutineComposeHelpers.a(
                app.b.plus(CoroutineStatics.e()).plus(dispatcher)
        );
    }

}
