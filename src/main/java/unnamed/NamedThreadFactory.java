/*
 * Creates threads named with a prefix chosen once at construction plus a shared atomic counter, so
 * the first thread gets suffix 1 and each later one the next number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getClass() serves as a null check: a null runnable throws NullPointerException before
        // any thread is built.
        r.getClass();
        String str = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(r, str + this.threadCount.incrementAndGet());
    }
}
