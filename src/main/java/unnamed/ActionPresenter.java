package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The interstitial ad of the app (MainActivity.onVpnAvailabilityChanged drives it): present() loads an ad of the
 * Yandex unit; a loaded ad is shown on the activity ActivityProbe finds ready, or, with no ready activity, it is
 * armed as the pending action that resume runs once the activity is available again. A dismissed or failed ad
 * ends the presentation. Callers hold lock around each call; the SDK's callbacks take it themselves.
 */
public final class ActionPresenter {
    /** The unit the interstitials are loaded from (the same one SuspendStateMachine's load body names). */
    public static final String AD_UNIT_ID = "demo-interstitial-yandex";

    public final Object lock = new Object();
    public final Context context;
    public final ActivityProbe activityProbe;
    /** The presentation under way, null when none is. */
    public PresentationState current;
    /** True while pendingAction waits for the activity to come back. */
    public boolean armed;
    public Function0 pendingAction;
    private long lastSlot;
    private InterstitialAd loadedAd;
    private Activity shownOn;

    /**
     * The other version's interstitial loader, which SuspendStateMachine kind 5 (nothing here builds it) drives;
     * this version loads in present() and sets none.
     */
    public AdLoaderState a;

    // The other version's ad state, compared by SuspendStateMachine kind 5 with pe.a.
    public Object f() {
        throw new UnsupportedOperationException("the other version's ad state");
    }

    // A failed load or init of key, as SuspendStateMachine kind 5 reports it.
    public static void a(ActionPresenter presenter, AdKey key, Throwable error) {
        presenter.reportFailure(key);
    }

    public ActionPresenter(Context context, ActivityProbe activityProbe) {
        this.context = context;
        this.activityProbe = activityProbe;
    }

    /** Starts a presentation unless one is already under way: the ad loads, and shows once loaded (onLoaded). */
    public final void present() {
        if (this.current != null) {
            return;
        }
        final AdKey key = new AdKey(AD_UNIT_ID, ++this.lastSlot);
        this.current = new PresentationState(key, PresentationPhase.Loading);
        final InterstitialAdLoader loader = new InterstitialAdLoader(this.context);
        loader.loadAd(new AdRequest.Builder(key.adUnitId).build(), new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                synchronized (lock) {
                    onLoaded(key, interstitialAd);
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                synchronized (lock) {
                    if (transition(key, PresentationPhase.Loading)) {
                        reportFailure(key);
                    }
                }
            }
        });
    }

    /** Runs the armed action; with activityReady false it stays armed instead (the ad waits for the next return). */
    public final void resume(boolean activityReady) {
        if (!activityReady) {
            return;
        }
        final Function0 action = this.pendingAction;
        this.armed = false;
        this.pendingAction = null;
        if (action != null && activityReady) {
            action.invoke();
        }
    }

    /** Ends a presentation whose activity went away while the ad was on it (no dismissal will come). */
    public final void refresh() {
        final PresentationState state = this.current;
        if (state != null && state.phase == PresentationPhase.Presenting && this.shownOn != null
                && (this.shownOn.isFinishing() || this.shownOn.isDestroyed())) {
            end();
        }
    }

    /** True when the current presentation is the one of key and is in phase. */
    public final boolean transition(AdKey key, PresentationPhase phase) {
        final PresentationState state = this.current;
        return state != null && state.key.equals(key) && state.phase == phase;
    }

    /** A load or show of key that failed ends its presentation; the next present() starts another. */
    public final void reportFailure(AdKey key) {
        if (this.current != null && this.current.key.equals(key)) {
            end();
        }
    }

    private void onLoaded(final AdKey key, final InterstitialAd ad) {
        if (!transition(key, PresentationPhase.Loading)) {
            return;
        }
        this.loadedAd = ad;
        this.current = new PresentationState(key, PresentationPhase.Ready);
        if (!show(key)) {
            arm(key);
        }
    }

    /** No ready activity now: the show waits until MainActivity sees its activity available again. */
    private void arm(final AdKey key) {
        this.armed = true;
        this.pendingAction = () -> {
            if (transition(key, PresentationPhase.Ready) && !show(key)) {
                arm(key);
            }
            return Unit.INSTANCE;
        };
    }

    /** Shows the loaded ad of key on the ready activity; false when there is none. */
    private boolean show(final AdKey key) {
        final ActivityHandle handle = this.activityProbe.findReadyActivity();
        if (handle == null) {
            return false;
        }
        final InterstitialAd ad = this.loadedAd;
        this.loadedAd = null;
        this.shownOn = handle.activity;
        this.current = new PresentationState(key, PresentationPhase.Presenting);
        ad.setAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdFailedToShow(AdError error) {
                synchronized (lock) {
                    if (transition(key, PresentationPhase.Presenting)) {
                        reportFailure(key);
                    }
                }
            }

            @Override
            public void onAdDismissed() {
                synchronized (lock) {
                    if (transition(key, PresentationPhase.Presenting)) {
                        end();
                    }
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
            }
        });
        ad.show(handle.activity);
        return true;
    }

    private void end() {
        this.current = null;
        this.loadedAd = null;
        this.shownOn = null;
        this.armed = false;
        this.pendingAction = null;
    }
}
