/*
 * Compare-and-set on an object field at a given offset: returns true on success and false once the
 * field no longer holds the expected value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeOps {
    /**
     * If the swap fails but a re-read still shows the expected value, the swap is tried again.
     */
    public static boolean compareAndSetField(Unsafe unsafe, ManagedObject managedObject, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(managedObject, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(managedObject, j) == obj);
        return false;
    }
}
