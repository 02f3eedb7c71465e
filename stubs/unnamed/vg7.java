// Stand-in for the Mobile Ads client's holder (R8 name vg7): g.a is the ads utility (MobileAdsUtils).
package unnamed;

public final class vg7 {
    public static final vg7 g = new vg7();

    public final MobileAdsUtils a = new MobileAdsUtils();
}
