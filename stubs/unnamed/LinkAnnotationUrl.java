// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: the url a link span opens, and its styles.
package unnamed;

public class LinkAnnotationUrl {
    public final String url;
    public final TextLinkStyles styles;

    public LinkAnnotationUrl(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
