// Stand-in for Compose UI text's MultiParagraph: its width and lines; painting it draws nothing under the stand-in, which
// lays out no text.
package unnamed;

public class ParagraphSet {
    public float width;
    /** The lines laid out (none under the stand-in, which lays out no text): end offset, top, bottom, left, right. */
    public int[] lineEnds = new int[0];
    public float[] lineTops = new float[0];
    public float[] lineBottoms = new float[0];
    public float[] lineLefts = new float[0];
    public float[] lineRights = new float[0];

    public int getLineCount() {
        return lineEnds.length;
    }

    /** The line holding offset: the first whose end lies past it, else the last line. */
    public int lineForOffset(int offset) {
        for (int i = 0; i < lineEnds.length; i++) {
            if (offset < lineEnds[i]) return i;
        }
        return Math.max(0, lineEnds.length - 1);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return lineEnds[line];
    }

    public float lineTop(int line) {
        return lineTops[line];
    }

    public float lineBottom(int line) {
        return lineBottoms[line];
    }

    public float lineLeft(int line) {
        return lineLefts[line];
    }

    public float lineRight(int line) {
        return lineRights[line];
    }

    public static void paintWithBrush(ParagraphSet paragraphs, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowStyle shadow,
            DecorationStyle decoration, DrawStyleSpec drawStyle) {
    }

    public static void paintWithColor(ParagraphSet paragraphs, DrawCanvas canvas, long color, ShadowStyle shadow,
            DecorationStyle decoration, DrawStyleSpec drawStyle) {
    }
}
