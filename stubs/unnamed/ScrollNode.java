// Stand-in for Compose foundation's ContentInViewNode as SwitchedCallback cases 17 and 19 use it: its pending
// requests, the focused child still to keep in view, its placed size, and the visibility and offset maths. The
// stand-in lays nothing out: every target counts as in view, and the offset to scroll by is zero.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ScrollNode {
    public final ObserverQueue requests = new ObserverQueue();
    public boolean focusPending;
    public Function0<Object> targetProvider;
    /** The placed size (IntSize, packed); -1 until the node is placed. */
    public long placedWidth = -1L;

    public static boolean isInView(ScrollNode node, Object target, long offset, long size, int mask) {
        return true;
    }

    public static float calculateOffset(ScrollNode node, ScrollRequest request, long size) {
        return 0f;
    }

    public long currentPosition() {
        return 0L;
    }

    public long coordinateOf(Object rect, long position, long origin) {
        return 0L;
    }
}
