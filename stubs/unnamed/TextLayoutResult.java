// Stand-in for androidx.compose.ui.text.TextLayoutResult: its paragraphs (MultiParagraph) and its size (width and
// height packed in a long), and the text directions at an offset, as the selection handles read them. The stand-in
// renderer lays out no text, so nothing fills them.
package unnamed;

import java.util.List;

public class TextLayoutResult {
    public Paragraphs paragraphs;
    public long size;

    public int paragraphDirection(int offset) {
        return paragraphs.paragraphDirection(offset);
    }

    public int bidiRunDirection(int offset) {
        return paragraphs.bidiRunDirection(offset);
    }

    /** MultiParagraph: lines over the paragraphs of one text. */
    public interface Paragraphs {
        int lineForOffset(int offset);

        int getLineCount();

        void checkOffset(int offset);

        Intrinsics getIntrinsics();

        List<ParagraphEntry> getParagraphInfos();

        float lineBottom(int line);

        int paragraphDirection(int offset);

        int bidiRunDirection(int offset);
    }

    /** MultiParagraphIntrinsics: the text laid out. */
    public interface Intrinsics {
        Object getSource();
    }
}
