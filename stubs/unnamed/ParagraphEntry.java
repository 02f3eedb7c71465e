// Stand-in for Compose text's ParagraphInfo: one paragraph of a MultiParagraph and the range of the whole text it
// covers; toLocalIndex maps a text offset into the paragraph.
package unnamed;

public final class ParagraphEntry {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;

    public ParagraphEntry(Paragraph paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int toLocalIndex(int offset) {
        return Math.max(0, Math.min(offset, endIndex)) - startIndex;
    }

    /** AndroidParagraph: its line layout. */
    public interface Paragraph {
        LineLayout getLineLayout();
    }

    /** TextLayout: the horizontal positions of an offset. */
    public interface LineLayout {
        float primaryHorizontal(int offset, boolean upstream);

        float secondaryHorizontal(int offset, boolean upstream);
    }
}
