// Stand-in for the ads SDK's ad listener stub (Google Mobile Ads' binder stub for its ad listener, not served
// here): the listener's events and the load failures and custom clicks it also receives.
package unnamed;

public abstract class AdListenerStub implements ForwardingAdListener {
    public abstract void onAdFailedToLoad(int code);

    public abstract void onAdFailedToLoadWithError(AdErrorInfo error);

    public abstract void onAdFailedToLoadWithMessage(int code, String message);

    public abstract void onCustomClick(CustomTemplateAd ad, String assetName);
}
