// Stand-in for Compose UI text's MultiParagraph: its width; painting it draws nothing under the stand-in, which
// lays out no text.
package unnamed;

public class ParagraphSet {
    public float width;

    public static void paintWithBrush(ParagraphSet paragraphs, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowStyle shadow,
            DecorationStyle decoration, DrawStyleSpec drawStyle) {
    }

    public static void paintWithColor(ParagraphSet paragraphs, DrawCanvas canvas, long color, ShadowStyle shadow,
            DecorationStyle decoration, DrawStyleSpec drawStyle) {
    }
}
