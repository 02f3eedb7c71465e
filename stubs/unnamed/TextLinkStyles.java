// Stand-in for androidx.compose.ui.text.TextLinkStyles: the span style of a link (and its focused,
// hovered, pressed styles).
package unnamed;

public class TextLinkStyles {
    public final SpanStyle style;

    public TextLinkStyles(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        this.style = style;
    }
}
