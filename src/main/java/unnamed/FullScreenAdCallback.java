/*
 * Relays j18 callbacks to two optional listeners. b, c, f, h and x1 forward dismissal, impression,
 * click, shown and show-failure events to contentCallback. x0 reports a reward to rewardListener.
 * A listener left null simply drops its events, and A does nothing.
 */
package unnamed;

public final class FullScreenAdCallback extends j18 {
    public BorderClickableHelpers contentCallback;
    public vu3 rewardListener;

    @Override
    public final void A(int i) {
    }

    @Override
    public final void b() {
        // The field is read into a local first, so the null check and the call see the same
        // reference even if the field is reset in between.
        BorderClickableHelpers callback = this.contentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void c() {
        BorderClickableHelpers callback = this.contentCallback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void f() {
        BorderClickableHelpers callback = this.contentCallback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void h() {
        BorderClickableHelpers callback = this.contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void x0(e18 reward) {
        vu3 listener = this.rewardListener;
        if (listener != null) {
            listener.onUserEarnedReward(new sv7(3));
        }
    }

    @Override
    public final void x1(zm8 error) {
        BorderClickableHelpers callback = this.contentCallback;
        if (callback != null) {
            // The error is converted with d() before it reaches the listener.
            callback.onAdFailedToShowFullScreenContent(error.d());
        }
    }
}
