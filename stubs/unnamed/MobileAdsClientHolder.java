// Stand-in for the Mobile Ads client's holder: g.a is the ads utility (MobileAdsUtils).
package unnamed;

public final class MobileAdsClientHolder {
    public static final MobileAdsClientHolder g = new MobileAdsClientHolder();

    public final MobileAdsUtils a = new MobileAdsUtils();
}
