/*
 * Repeats a compare-and-swap on an object field until it succeeds, returning false once the field
 * no longer holds the expected object.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {

    public static boolean compareAndSetField(Unsafe unsafe, CasTarget target, long offset, CasValue expect, CasValue update) {
        while (true) {
            if (unsafe.compareAndSwapObject(target, offset, expect, update)) {
                return true;
            }
            if (unsafe.getObject(target, offset) != expect) {
                return false;
            }
        }
    }
}
