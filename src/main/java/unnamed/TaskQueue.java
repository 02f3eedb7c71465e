/*
 * Lock-free task queue built as a chain of QueueCore segments, with _cur$volatile pointing to the
 * active core. That field is read and swapped through Unsafe at currentOffset. addTask, poll and
 * close each pass the call to the current core. When the core signals that it is finished, the
 * pointer moves on to cur.next() by compare-and-swap and the call is retried. Several threads may
 * try to advance the pointer at once; each swap loop stops as soon as the pointer no longer holds
 * the old core.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class TaskQueue {
    public static final AtomicReferenceFieldUpdater CURRENT_UPDATER;
    public static final long currentOffset;
    private volatile Object _cur$volatile;

    static {
        // The field name must match the declared field, or class initialization fails.
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "_cur$volatile");
        CURRENT_UPDATER = newUpdater;
        long offset;
        try {
            offset = UnsafeHolder.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            // rethrow lets the checked exception from getDeclaredField leave the static block
            // unwrapped.
            throw rethrow(thrown);
        }
        currentOffset = offset;
    }

    public TaskQueue() {
        super();
        this._cur$volatile = new QueueCore(8, false);
    }

    public final boolean addTask(Runnable task) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = TaskQueue.currentOffset;
            QueueCore cur = (QueueCore) unsafe.getObjectVolatile(this, offset);
            int result = cur.addTask(task);
            if (result == 0) {
                return true;
            }
            // 1: move on to the next core and retry; 2: the task is rejected; anything else: retry.
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            QueueCore newCur = cur.next();
            Unsafe current;
            do {
                current = UnsafeHolder.UNSAFE;
            } while (!current.compareAndSwapObject(this, TaskQueue.currentOffset, cur, newCur)
                    && current.getObjectVolatile(this, offset) == cur);
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = TaskQueue.currentOffset;
            QueueCore cur = (QueueCore) unsafe.getObjectVolatile(this, offset);
            // If the core does not report true, the next core is installed and close is tried
            // again there.
            if (cur.close()) {
                return;
            }
            QueueCore newCur = cur.next();
            Unsafe current;
            do {
                current = UnsafeHolder.UNSAFE;
            } while (!current.compareAndSwapObject(this, TaskQueue.currentOffset, cur, newCur)
                    && current.getObjectVolatile(this, offset) == cur);
        }
    }

    public final int size() {
        QueueCore cur = (QueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, currentOffset);
        long state = QueueCore.STATE.get(cur);
        // The state keeps the head index in its low 30 bits and the tail index in the next 30 bits.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object poll() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = TaskQueue.currentOffset;
            QueueCore cur = (QueueCore) unsafe.getObjectVolatile(this, offset);
            Object result = cur.poll();
            // RETRY means the core is finished; any other value is returned as it is.
            if (result != QueueCore.RETRY) {
                return result;
            }
            QueueCore newCur = cur.next();
            Unsafe current;
            do {
                current = UnsafeHolder.UNSAFE;
            } while (!current.compareAndSwapObject(this, TaskQueue.currentOffset, cur, newCur)
                    && current.getObjectVolatile(this, offset) == cur);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown without a throws clause. The
     * method never returns normally, and its return type lets a caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
