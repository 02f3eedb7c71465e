// Stand-in for Compose UI text's TextLayoutResult line bounds.
package unnamed;

public abstract class TextLayoutInfo {
    public LineIndexer lines;

    public abstract float lineStart(int line);

    public abstract float lineEnd(int line);
}
