// ProgressionRange stands in for kotlin.ranges.IntProgression: it is the real class, and keeps the
// bounds in the fields b (first) and c (last) that its callers read.
package unnamed;

import kotlin.ranges.IntProgression;

public class ProgressionRange extends IntProgression {
    public final int b;
    public final int c;

    public ProgressionRange(int first, int last, int step) {
        super(first, last, step);
        this.b = getFirst();
        this.c = getLast();
    }

    @Override
    public ProgressionRangeIterator iterator() {
        return new ProgressionRangeIterator(getFirst(), getLast(), getStep());
    }
}
