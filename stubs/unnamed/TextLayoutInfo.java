// Stand-in for Compose UI text's TextLayoutResult line bounds (the left and right of a line: its paragraphs').
package unnamed;

public abstract class TextLayoutInfo {
    public LineIndexer lines;
    public ParagraphSet paragraphs = new ParagraphSet();

    public float lineLeft(int line) {
        return paragraphs.lineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.lineRight(line);
    }

    public abstract float lineStart(int line);

    public abstract float lineEnd(int line);
}
