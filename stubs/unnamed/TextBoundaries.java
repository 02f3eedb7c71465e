// Stand-in for Compose foundation's text boundary helpers: the grapheme finder, and the next grapheme boundary after an
// offset (-1 when there is none).
package unnamed;

public final class TextBoundaries {
    private TextBoundaries() {}

    private static final GraphemeFinder FINDER = new GraphemeFinder();

    public static GraphemeFinder finder() {
        return FINDER;
    }

    public static int nextBoundary(int offset, String text) {
        if (offset >= text.length()) return -1;
        return FINDER.nextBoundary(text, offset);
    }
}
