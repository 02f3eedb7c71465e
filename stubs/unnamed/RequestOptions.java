// Stand-in for Google Mobile Ads' AdRequest (the request BannerAdLoader and ActionCoroutine kind 3 load an ad with):
// opaque here, the ads SDK is not rebuilt.
package unnamed;

public final class RequestOptions {
}
