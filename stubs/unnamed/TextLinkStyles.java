// Stand-in for androidx.compose.ui.text.TextLinkStyles: the span style of a link (and its focused,
// hovered, pressed styles).
package unnamed;

public class TextLinkStyles {
    public final oj5 style;

    public TextLinkStyles(oj5 style, oj5 focusedStyle, oj5 hoveredStyle, oj5 pressedStyle) {
        this.style = style;
    }
}
