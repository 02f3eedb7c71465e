// Stand-in for the Mobile Ads client singleton: its request configuration (j).
package unnamed;

public final class MobileAdsClient {
    private static final MobileAdsClient instance = new MobileAdsClient();

    public final ap4 j = new ap4();

    public static MobileAdsClient c() {
        return instance;
    }
}
