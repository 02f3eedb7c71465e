// Stand-in for Compose foundation's MultiWidgetSelectionDelegate: the text's layout provider and coordinates, and
// the last offset its layout shows (the end of the last visible line; the whole text when nothing is cut off).
package unnamed;

public class SelectableLayout {
    public final LayoutProvider layoutResult;
    public Coordinates layoutCoordinates;

    public SelectableLayout(LayoutProvider layoutResult) {
        this.layoutResult = layoutResult;
    }

    public Coordinates coordinates() {
        return layoutCoordinates;
    }

    public int lastVisibleOffset(TextLayoutInfo layout) {
        ParagraphSet paragraphs = layout.paragraphs;
        int lines = paragraphs.getLineCount();
        return lines == 0 ? 0 : paragraphs.lineEnd(lines - 1, true);
    }
}
