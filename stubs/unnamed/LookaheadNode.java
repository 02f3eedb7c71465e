// Stand-in for Compose UI's LookaheadDelegate as PlatformUtils reads it: its child delegate, measure result, alignment
// lines, placement flags and position (x in the high 32 bits, y in the low). The stand-in lays nothing out, so the
// layout it stands for answers these.
package unnamed;

import java.util.Map;

public abstract class LookaheadNode {
    public boolean placingForAlignment;
    public boolean shallowPlacing;

    public abstract LookaheadNode childDelegate();

    public abstract Result measureResult();

    public abstract int calculateAlignmentLine(AlignmentLineKey alignmentLine);

    public abstract void replace();

    public abstract long position();

    /** The measure result's alignment lines. */
    public interface Result {
        Map<AlignmentLineKey, Integer> alignmentLines();
    }
}
