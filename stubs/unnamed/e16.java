// Stand-in for androidx.compose.ui.text.TextLinkStyles: the span style of a link (and its focused,
// hovered, pressed styles).
package unnamed;

public class e16 {
    public final SpanStyle style;

    public e16(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        this.style = style;
    }
}
