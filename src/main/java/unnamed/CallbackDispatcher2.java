/*
 * Bundles many single-method callback interfaces into one class whose behaviour is fixed by an
 * integer kind code given at construction. The shared static instances each carry one code, and
 * onResult switches on that code to cast its argument to one listener type and call one method on
 * it. The caller must therefore pass a listener of the type that matches the instance's kind, or
 * the cast throws ClassCastException. Two static helpers build an ad WebView under a briefly
 * relaxed StrictMode thread policy and build a listener set gated by an experiment flag. The
 * reward, error-reporting and release methods have empty bodies, and getEventSource returns null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher2 implements ErrorReporter, ValueMapper, RewardListener, SampledErrorReporter, EventSourceProvider, JsonConverter, ResultCallback, ListenerAction, Releasable, AdComponent {
    /**
     * Kind code that selects the branch taken in onResult; it is final, so an instance keeps one
     * behaviour for its whole life.
     */
    public final int kind;

    /**
     * Each constant fixes a kind code. Kinds 25 and 29 have no case of their own in onResult
     * and fall to the default branch.
     */
    public static final CallbackDispatcher2 onAdClicked = new CallbackDispatcher2(7);
    public static final CallbackDispatcher2 onAdClosed = new CallbackDispatcher2(8);
    public static final CallbackDispatcher2 onAdLeftApplication = new CallbackDispatcher2(9);
    public static final CallbackDispatcher2 onAdOpened = new CallbackDispatcher2(10);
    public static final CallbackDispatcher2 onAdLoaded = new CallbackDispatcher2(11);
    public static final CallbackDispatcher2 onAdFailedToLoad = new CallbackDispatcher2(12);
    public static final CallbackDispatcher2 onAdImpression = new CallbackDispatcher2(13);
    public static final CallbackDispatcher2 onAppEvent = new CallbackDispatcher2(14);
    public static final CallbackDispatcher2 onRewardedAdLoaded = new CallbackDispatcher2(15);
    public static final CallbackDispatcher2 onRewardedAdFailedToLoad = new CallbackDispatcher2(16);
    public static final CallbackDispatcher2 onInitialized = new CallbackDispatcher2(18);
    public static final CallbackDispatcher2 onAdSwipeGestureClicked = new CallbackDispatcher2(19);
    public static final CallbackDispatcher2 onAdRequestSent = new CallbackDispatcher2(20);
    public static final CallbackDispatcher2 onSignalsCollected = new CallbackDispatcher2(21);
    public static final CallbackDispatcher2 onPlayEnded = new CallbackDispatcher2(22);
    public static final CallbackDispatcher2 onResponseParsed = new CallbackDispatcher2(25);
    public static final CallbackDispatcher2 onMalformedJson = new CallbackDispatcher2(17);
    public static final CallbackDispatcher2 onShowRequested = new CallbackDispatcher2(28);
    public static final CallbackDispatcher2 onLoadRequested = new CallbackDispatcher2(29);

    /**
     * No range check happens here, so any int is accepted and a code with no case of its own ends
     * in the default branch of onResult.
     */
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an AdWebView from the given collaborators: FeatureKeys is initialized from the
     * context first, then a WebViewFactoryTask receives every argument and creates the view. Any
     * Throwable raised on the way, whether from the factory or from the cast to AdWebView, is
     * wrapped in WebViewInitException with the original kept as the cause.
     */
    public static final AdWebView initWebView(Context context, AusMode ausMode, String signalingUrl, boolean headless, boolean runOnNetworkThread, WebViewLogger logger, SignalProvider signalProvider, Navigator navigator, RequestBuilder requestBuilder, ConnectivityChecker connectivityChecker, CountryCodeProvider countryCodeProvider, NavActionExecutor navActionExecutor, SignalLogger signalLogger, ResponseCallback responseCallback, PreferenceStore preferenceStore, AdBundle bundle) throws WebViewInitException {
        FeatureKeys.initialize(context);

        try {
            WebViewFactoryTask worker = new WebViewFactoryTask(context, ausMode, signalingUrl, headless, runOnNetworkThread, logger, signalProvider, navigator, requestBuilder, connectivityChecker, countryCodeProvider, navActionExecutor, signalLogger, preferenceStore, bundle, responseCallback);
            // The caller's policy is captured before it is relaxed so that the finally block can
            // restore exactly the policy that was in force.
            StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();

            AdWebView webView;
            try {
                // Creating the WebView touches the disk, so disk access is allowed for the duration of the call.
                StrictMode.ThreadPolicy newPolicy = (new StrictMode.ThreadPolicy.Builder(savedPolicy)).permitDiskReads().permitDiskWrites().build();
                StrictMode.setThreadPolicy(newPolicy);
                webView = (AdWebView)worker.createWebView();
            } finally {
                // Runs whether creation succeeds or throws, so the relaxed policy never outlives
                // this call on the current thread.
                StrictMode.setThreadPolicy(savedPolicy);
            }

            return webView;
        } catch (Throwable throwable) {
            throw new WebViewInitException("Webview initialization failed.", throwable);
        }
    }

    /**
     * Returns a raw Set holding one ExecutorBoundListener that pairs the callback with its
     * executor when the experiment flag reads true, and the shared empty set otherwise; both come
     * from Collections factories and cannot be modified.
     */
    public static final Set singletonSet(ListenerTarget callback, Executor executor) {
        Set set;
        if ((Boolean)ExperimentFlags.executorListenerFlag.get()) {
            set = Collections.singleton(new ExecutorBoundListener(callback, executor));
        } else {
            set = Collections.emptySet();
        }

        return set;
    }

    @Override
    public void reportError(String jsonString, Throwable e) {

    }

    /**
     * Casts the input to ValueHolder and returns its stored value; an input of any other type
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object digest_did) {
        ValueHolder holder = (ValueHolder)digest_did;
        return holder.getValue();
    }

    @Override
    public void reportSampled(Throwable throwable, String s, float v) {

    }

    @Override
    public EventSource getEventSource() {
        return null;
    }

    /**
     * Builds a JSON object with three keys: request holds base_url and signals, plus
     * ad_request_url and ad_request_post_body only while adRequestDetailsFlag is on in the shared
     * flag store. response holds the body, the headers converted by the shared JSON utility, the
     * response code and the latency, and flags is copied from the request parameters.
     */
    @Override
    public JSONObject toJson(Object obj) throws JSONException {
        DebugSignalBundle signalBundle = (DebugSignalBundle)obj;
        JSONObject output = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        Flag flags = FeatureKeys.adRequestDetailsFlag;
        if ((Boolean)MobileAdsSettings.instance.flagStore.get(flags)) {
            AdRequestParams params = signalBundle.request;
            jsonObject.put("ad_request_url", params.adRequestUrl);
            jsonObject.put("ad_request_post_body", params.adRequestPostBody);
        }

        AdRequestParams params = signalBundle.request;
        jsonObject.put("base_url", params.baseUrl);
        jsonObject.put("signals", signalBundle.signals);
        AdResponseData responseBody = signalBundle.response;
        jsonObject1.put("body", responseBody.body);
        jsonObject1.put("headers", AdServices.instance.jsonUtil.toJson(responseBody.headers));
        jsonObject1.put("response_code", responseBody.responseCode);
        jsonObject1.put("latency", responseBody.latency);
        output.put("request", jsonObject);
        output.put("response", jsonObject1);
        output.put("flags", params.flags);
        return output;
    }

    /**
     * The argument is the listener to notify, not a result value; for example, the instance with
     * kind 8 expects an AdClosedListener and calls its onAdClosed.
     */
    @Override
    public void onResult(Object result) {
        switch(this.kind)
        {
            case 7:
                AdClickListener clickListener = (AdClickListener) result;
                clickListener.onAdClicked();
                break;
            case 8:
                ((AdClosedListener) result).onAdClosed();
                break;
            case 9:
                ((AdLeftApplicationListener) result).onAdLeftApplication();
                break;
            case 10:
                ((AdOpenedListener) result).onAdOpened();
                break;
            case 11:
                ((AdEventListener) result).onAdLoaded();
                break;
            case 12:
                ((AdEventListener) result).onAdFailedToLoad();
                break;
            case 13:
                ((AdEventListener) result).onAdImpression();
                break;
            case 14:
                ((AdEventListener) result).onAppEvent();
                break;
            case 15:
                // Kind 15 does more than forward a call: with the manager locked, a loaded state
                // leads to a reload with the stored request, and any other state reports the
                // stored error code to the load-state listener.
                BannerAdManager rewardedAd = (BannerAdManager) result;
                synchronized (rewardedAd) {
                    if (rewardedAd.loadState.isLoaded()) {
                        AdSizeParcel moddedSize = rewardedAd.config.adSize;
                        RtbResponse rtbResponse = rewardedAd.rtbResponse;
                        // The size taken from the RTB response replaces the configured size only
                        // when a response exists and the config asks for the RTB size; otherwise
                        // the configured size is written back unchanged.
                        if (rtbResponse != null && rewardedAd.config.useRtbSize) {
                            moddedSize = AdSizes.resolve(rewardedAd.context, Collections.singletonList(rtbResponse.size));
                        }

                        synchronized (rewardedAd) {
                            rewardedAd.config.adSize = moddedSize;
                            // useRtbSize is reset from options only after the size has been
                            // chosen, so the choice above read the config's earlier flag value.
                            rewardedAd.config.useRtbSize = rewardedAd.options.useRtbSize;
                        }

                        // refreshing stays true only while loadAd runs; when loadAd throws
                        // RemoteException the exception is caught and logged, so the flag is still
                        // cleared afterwards.
                        rewardedAd.config.refreshing = true;

                        try {
                            rewardedAd.loadAd(rewardedAd.config.adRequest);
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to refresh the banner ad.");
                        }

                        rewardedAd.config.refreshing = false;
                    } else {
                        ErrorState errorState = rewardedAd.loadState.errorState;
                        LoadListener adListener1 = rewardedAd.loadState.listener;
                        int errorCode;
                        // The code is read under the error state's own lock, and the listener is
                        // called after that lock is released but while the manager lock is still
                        // held.
                        synchronized (errorState) {
                            errorCode = errorState.errorCode;
                        }
                        adListener1.onAdFailedToLoad(errorCode);
                    }
                }
                break;
            case 16:
                ((RewardedAdListener) result).onRewardedAdFailedToLoad();
                break;
            case 17:
                ((ErrorEventSink) result).onError("MalformedJson");
                break;
            case 18:
                ((InitializationListener) result).onInitialized();
                break;
            case 19:
                ((SwipeGestureListener) result).onAdSwipeGestureClicked();
                break;
            case 20:
                ((AdRequestListener) result).onAdFailed();
                break;
            case 21:
                ((SignalsListener) result).onSignalsCollected();
                break;
            case 22:
                ((PlaybackListener) result).getClass();
                break;
            case 28:
                ((ShowListener) result).onShowRequested();
                break;
            // Also reached by kinds 25 and 29.
            default:
                ((ImpressionListener) result).onEvent();
        }
    }

    @Override
    public void onUserEarnedReward(RewardListener reward) {

    }


    @Override
    public void release() {

    }
}
