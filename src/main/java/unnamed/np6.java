package unnamed;

/** The interstitial request an AdLoaderState is loading (a) and its loader once started (b). */
public final class np6 {
    public final Object a;
    public final wp6 b;

    public np6(Object request, wp6 loader) {
        this.a = request;
        this.b = loader;
    }
}
