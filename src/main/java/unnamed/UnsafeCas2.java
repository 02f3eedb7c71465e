/*
 * Compare-and-swap of an object field inside a FutureState through Unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas2 {
    public static boolean compareAndSwap(Unsafe unsafe, FutureState futureState, long offset, WaiterNode expected, WaiterNode update) {
        // A failed swap is retried while the field still holds expected. false is returned only
        // after another value has been seen.
        do {
            if (unsafe.compareAndSwapObject(futureState, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(futureState, offset) == expected);
        return false;
    }
}
