// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad is asked to show.
package unnamed;

public interface ShowListener {
    void onShowRequested();
}
