// ProgressionRangeIterator stands in for kotlin.ranges.IntProgressionIterator: it steps through the real
// iterator and keeps hasNext in the field d that its callers read.
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

public final class ProgressionRangeIterator extends IntIterator {
    private final IntProgressionIterator iterator;
    public boolean d;

    public ProgressionRangeIterator(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        this.d = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return d;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        d = iterator.hasNext();
        return value;
    }
}
