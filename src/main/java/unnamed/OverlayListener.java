/*
 * Callback with separate methods for ad load failure and success.
 */
package unnamed;

public interface OverlayListener {
    void onAdFailed();

    void onAdLoaded();
}
