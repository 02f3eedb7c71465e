// ShowGuard stands in for the guard the ad loader hands an ad's event listener (kind 26): the loader, key and ad.
package unnamed;

public final class ShowGuard {
    public final AdLoader loader;
    public final AdKey key;
    public final PendingAd ad;
    public final int kind;

    public ShowGuard(AdLoader loader, AdKey key, PendingAd ad, int kind) {
        this.loader = loader;
        this.key = key;
        this.ad = ad;
        this.kind = kind;
    }
}
