// Stand-in for the ads SDK's internal ad request (not served here; the Yandex Mobile Ads request the app builds is
// com.yandex.mobile.ads.common.AdRequest): the URL of what it loaded, empty when none.
package unnamed;

public final class AdRequest {
    public final String url;

    public AdRequest(String url) {
        this.url = url;
    }
}
