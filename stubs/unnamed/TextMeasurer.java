// Stand-in for androidx.compose.ui.text.TextMeasurer.
package unnamed;

public class TextMeasurer {
    /** What a measure gives: c is the size, the width in the high 32 bits and the height in the low. */
    public static final class Layout {
        public final long c;

        public Layout(long c) {
            this.c = c;
        }
    }

    /** measure(text, style): the text measured with a Paint at its default size. */
    public static Layout a(TextMeasurer measurer, bt text, TextStyleValue style) {
        android.graphics.Paint paint = new android.graphics.Paint();
        int width = (int) Math.ceil(paint.measureText(text.c));
        int height = paint.getFontMetricsInt(null);
        return new Layout(((long) width << 32) | (height & 0xffffffffL));
    }
}
