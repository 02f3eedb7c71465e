// Stand-in for Compose foundation's grapheme boundary finder (a character BreakIterator over the text).
package unnamed;

import java.text.BreakIterator;

public final class GraphemeFinder {
    /** The grapheme boundary before offset, or -1 when there is none. */
    public int previousBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int boundary = iterator.preceding(offset + 1);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }

    /** The grapheme boundary after offset, or -1 when there is none. */
    public int nextBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int boundary = iterator.following(offset);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }
}
