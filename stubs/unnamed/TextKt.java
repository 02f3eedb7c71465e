// Stand-in for Compose material3's TextKt: b(...) = Text(String), c(...) = Text(AnnotatedString): a Text node with its text; colour,
// size, style and the rest are carried, not drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class TextKt {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyleValue style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.emit("Text", text, modifier);
        node.value = style;
    }

    /**
     * Text(AnnotatedString): the text, with one Link node per link span whose click opens its address through the
     * composition's UriHandler, as a tap on a LinkAnnotation.Url does.
     */
    public static void c(bt text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, TextStyleValue style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.startContainer("Text", modifier);
        node.text = text.c;
        node.value = text;
        for (bt.Link link : text.links) {
            nr uriHandler = (nr) composer.consume(CompositionLocalsKt.s);
            composer.emit("Link", text.c.substring(link.start, link.end), null).onClick = () -> {
                uriHandler.a(link.url.url);
                return kotlin.Unit.INSTANCE;
            };
        }
        composer.endContainer();
    }
}
