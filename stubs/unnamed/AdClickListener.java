// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad is clicked.
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
