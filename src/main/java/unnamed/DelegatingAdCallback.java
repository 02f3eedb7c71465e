/*
 * Listener that forwards ad events to an optional ForwardingAdListener and reports load outcomes
 * to an optional AdLoadTracker. Every callback is synchronized on this object and copies the field
 * into a local first. Events that arrive before setDelegate or setLoadTracker are therefore
 * dropped. Load failures go only to the tracker and never to the delegate, while onAdLoaded
 * notifies both. The two failure callbacks that build an error take the tracker's own lock and use
 * its reported flag, so only the first of them reports.
 */
package unnamed;

public final class DelegatingAdCallback extends AdListenerStub implements TrackerAwareListener<AdLoadTracker> {

    /**
     * Receives the forwarded events; while it is null, those events are ignored.
     */
    public ForwardingAdListener delegate;

    /**
     * Set through setLoadTracker. Only onAdLoaded and the three failure callbacks read it.
     */
    public AdLoadTracker tracker;

    @Override
    public final synchronized void setLoadTracker(AdLoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final synchronized void onAdError(AdErrorInfo error) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdError(error);
        }
    }

    @Override
    public final synchronized void onReward(RewardData reward) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReward(reward);
        }
    }

    @Override
    public final synchronized void onRewardedAdInfo(RewardedAdInfo info) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRewardedAdInfo(info);
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdErrorCode(int i) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdErrorCode(i);
        }
    }

    @Override
    public final synchronized void onUnconfirmedClickReceived(String str) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onUnconfirmedClickReceived(str);
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        // The delegate is notified first. The tracker's callback is then completed with null under
        // the tracker's lock, so the tracker completes even when no delegate is set.
        AdLoadTracker tracker = this.tracker;
        if (tracker != null) {
            synchronized (tracker) {
                ((LoadCallback) tracker.callback).complete(null);
            }
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public final synchronized void onVideoStart() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoStart();
        }
    }

    @Override
    public final synchronized void onVideoPlay() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoPlay();
        }
    }

    @Override
    public final synchronized void onVideoPause() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoPause();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) {
        // Unlike the other two failure callbacks, this one neither takes the tracker lock nor
        // checks or sets reported here.
        AdLoadTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.reportErrorCode(i);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoadWithError(AdErrorInfo error) {
        AdLoadTracker tracker = this.tracker;
        if (tracker != null) {
            synchronized (tracker) {
                // reported is set before reporting, so a later failure from this method or from
                // onAdFailedToLoadWithMessage is ignored.
                if (!tracker.reported) {
                    tracker.reported = true;
                    tracker.reportError(error);
                }
            }
        }
    }

    @Override
    public final synchronized void onVideoEnd() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoEnd();
        }
    }

    /**
     * Setting or clearing the delegate shares the callbacks' lock, so a callback already running
     * finishes with the old listener.
     */
    public final synchronized void setDelegate(ForwardingAdListener listener) {
        this.delegate = listener;
    }

    @Override
    public final synchronized void onUnconfirmedClickCancelled() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onUnconfirmedClickCancelled();
        }
    }

    /**
     * Custom clicks are neither forwarded nor tracked.
     */
    @Override
    public final synchronized void onCustomClick(CustomTemplateAd ad, String str) {
    }

    @Override
    public final synchronized void onAdFailedToLoadWithMessage(int i, String str) {
        AdLoadTracker tracker = this.tracker;
        if (tracker != null) {
            synchronized (tracker) {
                if (!tracker.reported) {
                    tracker.reported = true;
                    // With no message, one is derived from the code and the tracker config's
                    // source through AdErrors.describe. The error then carries the fixed third
                    // field "undefined".
                    if (str == null) {
                        str = AdErrors.describe(i, ((AdConfig) tracker.config).source);
                    }
                    tracker.reportError(new AdErrorInfo(i, str, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void onAdMetadataChanged() {
        ForwardingAdListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdMetadataChanged();
        }
    }
}
