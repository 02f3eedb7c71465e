// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad request fails.
package unnamed;

public interface AdRequestListener {
    void onAdFailed();
}
