// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): makes an ad web view; with no SDK it makes none and throws.
package unnamed;

import android.content.Context;

public class WebViewFactoryTask {
    public WebViewFactoryTask(Context context, AusMode ausMode, String signalingUrl, boolean headless, boolean runOnNetworkThread,
            WebViewLogger logger, SignalProvider signalProvider, Navigator navigator, RequestBuilder requestBuilder,
            ConnectivityChecker connectivityChecker, CountryCodeProvider countryCodeProvider, NavActionExecutor navActionExecutor,
            SignalLogger signalLogger, PreferenceStore preferenceStore, AdBundle bundle, ResponseCallback responseCallback) {
    }

    public Object createWebView() {
        throw new UnsupportedOperationException("the Google Mobile Ads SDK is not served here");
    }
}
