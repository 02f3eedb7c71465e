// Stand-in for Compose UI text's TextRange statics as the delete commands read them: DEFAULT is TextRange.Zero's start;
// pack builds a packed TextRange.
package unnamed;

public final class TextRanges {
    private TextRanges() {}

    public static final int DEFAULT = 0;

    /** TextRange(start, end) packed (start high, end low); the start as TextLayoutInfo.lineStart gives it. */
    public static long pack(float start, int end) {
        return ((long) (int) start << 32) | (end & 0xffffffffL);
    }
}
