// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad sends the user out of the app.
package unnamed;

public interface AdLeftApplicationListener {
    void onAdLeftApplication();
}
