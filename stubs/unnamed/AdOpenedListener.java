// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad opens.
package unnamed;

public interface AdOpenedListener {
    void onAdOpened();
}
