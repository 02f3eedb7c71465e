// SteppedIntRange stands in for kotlin.ranges.IntRange built with a step: a real IntProgression.
package unnamed;

public final class SteppedIntRange extends ProgressionRange {
    /** IntRange.EMPTY. */
    public static final SteppedIntRange EMPTY = new SteppedIntRange(1, 0, 1);

    public SteppedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
