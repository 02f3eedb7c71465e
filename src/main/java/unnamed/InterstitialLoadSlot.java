package unnamed;

/** The interstitial request an AdLoaderState is loading (a) and its loader once started (b). */
public final class InterstitialLoadSlot {
    public final Object a;
    public final StartedInterstitialLoad b;

    public InterstitialLoadSlot(Object request, StartedInterstitialLoad loader) {
        this.a = request;
        this.b = loader;
    }
}
