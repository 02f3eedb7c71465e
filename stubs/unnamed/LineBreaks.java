// Stand-in for Compose UI text's LineBreak values, as the typography names them: Paragraph (high-quality
// strategy, strict rules, phrase word breaks), packed as Compose packs LineBreak.
package unnamed;

public final class LineBreaks {
    private LineBreaks() {}

    public static final int paragraph = 2 | 4 << 8 | 2 << 16;
}
