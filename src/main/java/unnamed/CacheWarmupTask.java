/*
 * Runs one of two warm-up steps chosen by mode. Mode 0 hands a mode-1 copy of itself to a fresh
 * single-thread executor. Any other mode calls WarmupHelper.warmup on the context with a
 * SwitchingExecutor(2) and the default options.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CacheWarmupTask implements Runnable {
    public final int mode;
    public final Context context;

    public CacheWarmupTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                // Zero core threads, at most one thread, an unbounded queue and zero keep-alive.
                // The one thread starts for this task and may end as soon as it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new CacheWarmupTask(context, 1));
                break;
            default:
                WarmupHelper.warmup(context, new SwitchingExecutor(2), WarmupHelper.DEFAULT_OPTIONS, false);
                break;
        }
    }
}
