// Stand-in for the ads SDK's configuration of an ad source (Google Mobile Ads, not served here): the source's name.
package unnamed;

public final class AdConfig {
    public final String source;

    public AdConfig(String source) {
        this.source = source;
    }
}
