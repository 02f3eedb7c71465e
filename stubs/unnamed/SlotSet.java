// Stand-in for androidx.collection.MutableScatterSet as compiled code walks it: the elements array and the
// control bytes (eight one-byte slots per long, an occupied slot's high bit clear), and clear.
package unnamed;

import java.util.Arrays;

public final class SlotSet {
    /** A control byte of an empty slot. */
    public static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements = new Object[8];
    public long[] metadata = new long[] {EMPTY_GROUP};

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
    }
}
