// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: the url a link span opens, and its styles.
package unnamed;

public class LinkAnnotationUrl {
    public final String url;
    public final e16 styles;

    public LinkAnnotationUrl(String url, e16 styles) {
        this.url = url;
        this.styles = styles;
    }
}
