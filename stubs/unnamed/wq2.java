// wq2 stands in for kotlin.ranges.IntRange built with a step (its obfuscated name): a real IntProgression.
package unnamed;

public final class wq2 extends ProgressionRange {
    /** IntRange.EMPTY. */
    public static final wq2 EMPTY = new wq2(1, 0, 1);

    public wq2(int first, int last, int step) {
        super(first, last, step);
    }
}
