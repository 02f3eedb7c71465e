// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad fails to load, with the error code.
package unnamed;

public interface LoadListener {
    void onAdFailedToLoad(int errorCode);
}
