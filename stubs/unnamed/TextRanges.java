// Stand-in for Compose UI text's TextRange statics as the delete commands read them: DEFAULT is TextRange.Zero's start.
package unnamed;

public final class TextRanges {
    private TextRanges() {}

    public static final int DEFAULT = 0;
}
