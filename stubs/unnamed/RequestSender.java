// Stand-in for Google Mobile Ads' ad loader call (ActionCoroutine kind 3 sends an ad unit's request through it):
// the ads SDK is not rebuilt, so nothing is loaded and no callback follows.
package unnamed;

public class RequestSender {
    public static void send(RequestSender sender, String adUnitId, RequestOptions request, boolean flag) {
    }
}
