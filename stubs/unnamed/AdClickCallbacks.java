// Stand-in for the ads SDK's click listener (not served here).
package unnamed;

public interface AdClickCallbacks {
    void onAdClicked();
}
