// Stand-in for the Mobile Ads client singleton: its request configuration (j).
package unnamed;

public final class MobileAdsClient {
    private static final MobileAdsClient instance = new MobileAdsClient();

    public final RequestConfiguration j = new RequestConfiguration();

    public static MobileAdsClient c() {
        return instance;
    }
}
