// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: the url a link span opens, and its styles.
package unnamed;

public class v33 {
    public final String url;
    public final TextLinkStyles styles;

    public v33(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
