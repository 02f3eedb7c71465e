/*
 * Shared executors for client work.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ClientExecutors {
    /**
     * A SynchronousQueue holds no tasks, so each task runs on an idle or a new thread. Above 2
     * core threads, idle threads end after 10 seconds.
     */
    public static final ThreadPoolExecutor defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault", 0));
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 0));
}
