// PendingAd stands in for an ad the loader holds for a key until it is shown.
package unnamed;

public class PendingAd {
    public final AdKey key;
    public final LoadedAd loaded;

    public PendingAd(AdKey key, LoadedAd loaded) {
        this.key = key;
        this.loaded = loaded;
    }
}
