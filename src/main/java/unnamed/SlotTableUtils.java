/*
 * Static helpers: a checked cast, a binary search over a list sorted by entry key with an
 * insertion-point variant, and reads and writes in an int array laid out as five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final wh5 asComposerImpl(wh5 wh5Var) {
        boolean z;
        // The type test fails only for null, so only a null argument reaches the error calls and
        // the null return.
        if (wh5Var instanceof wh5) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return wh5Var;
        }
        kz0.b("Inconsistent composition");
        ThrowAndLogHelpers.c();
        return null;
    }

    public static final int binarySearchByKey(ArrayList arrayList, int i, int i2) {
        int i3;
        int i4;
        int a;
        int size = arrayList.size() - 1;
        int i5 = 0;
        while (i5 <= size) {
            // The unsigned shift keeps the midpoint right even if the sum overflows. A stored key
            // of -3 with i2 = 10 is compared as 7.
            int i6 = (i5 + size) >>> 1;
            i3 = ((o62) arrayList.get(i6)).a;
            // Negative keys are counted from the end.
            if (i3 < 0) {
                a = i3 + i2;
            } else {
                a = i3;
            }
            i4 = is2.w(a, i);
            if (i4 < 0) {
                i5 = i6 + 1;
            } else if (i4 <= 0) {
                return i6;
            } else {
                size = i6 - 1;
            }
        }
        // A miss returns -(insertion point + 1), so -3 means insert at 2, which findInsertionPoint
        // recovers.
        return -(i5 + 1);
    }

    public static final int findInsertionPoint(ArrayList arrayList, int i, int i2) {
        int i3;
        int binarySearchByKey = binarySearchByKey(arrayList, i, i2);
        if (binarySearchByKey >= 0) {
            i3 = binarySearchByKey;
        } else {
            i3 = (-binarySearchByKey) - 1;
        }
        return i3;
    }

    public static final int getSlotCount(int[] iArr, int i) {
        int i2 = i * 5;
        // Group i starts at i * 5, so for i = 2 this reads ints 11 and 14.
        return Integer.bitCount(iArr[i2 + 1] >> 28) + iArr[i2 + 4];
    }

    public static final void setSlotValue(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // Keeps the upper six flag bits of the entry.
        iArr[i3] = i2 | (iArr[i3] & 0xfc000000);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
