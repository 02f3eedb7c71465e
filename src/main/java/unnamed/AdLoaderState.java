package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The other version's interstitial loader state (ActionPresenter.a; SuspendStateMachine kind 5, which nothing here
 * builds): b, the ads provider (AdsProvider); i, whether the SDK is ready; j, the request being loaded (InterstitialLoadSlot); k and l, the
 * loaded and shown ads; f, the lock of those slots. b(continuation) initialises the SDK.
 */
public final class AdLoaderState {
    public final Object f = new Object();
    public final Object b;
    public boolean i;
    public InterstitialLoadSlot j;
    public Object k;
    public Object l;

    public AdLoaderState(Object provider) {
        this.b = provider;
    }

    // The SDK's initialisation: the stand-in SDK needs none, so it is ready at once.
    public Object b(Continuation<?> continuation) {
        this.i = true;
        return kotlin.Unit.INSTANCE;
    }
}
