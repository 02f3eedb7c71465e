// Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore (internal to kotlinx) as TaskQueue (its LockFreeTaskQueue)
// uses it: a queue of tasks under a lock instead of lock-free slots; it never fills up, so next() is itself.
// addTask answers 0 (added) or 2 (closed); close closes the core and answers true;
// STATE reads the state word: head index in the low 30 bits, tail index in the next 30 bits.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class QueueCore {
    public static final AtomicLongFieldUpdater<QueueCore> STATE = AtomicLongFieldUpdater.newUpdater(QueueCore.class, "state");
    /** REMOVE_FROZEN: never answered here, as the core never freezes. */
    public static final Object RETRY = new Object();
    private static final long INDEX_MASK = 0x3fffffffL;

    private final ArrayDeque<Object> tasks;
    private volatile long state;
    private boolean closed;

    public QueueCore(int capacity, boolean singleConsumer) {
        tasks = new ArrayDeque<>(capacity);
    }

    public synchronized int addTask(Object task) {
        if (closed) {
            return 2;
        }
        tasks.addLast(task);
        long head = state & INDEX_MASK;
        long tail = ((state >> 30) + 1) & INDEX_MASK;
        state = tail << 30 | head;
        return 0;
    }

    public synchronized Object poll() {
        Object task = tasks.pollFirst();
        if (task != null) {
            long head = ((state & INDEX_MASK) + 1) & INDEX_MASK;
            state = (state & (INDEX_MASK << 30)) | head;
        }
        return task;
    }

    public synchronized boolean close() {
        closed = true;
        return true;
    }

    public QueueCore next() {
        return this;
    }
}
