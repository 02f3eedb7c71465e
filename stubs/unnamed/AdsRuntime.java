// Stand-in for the ads SDK's runtime singleton (Google Mobile Ads, not served here): its flags, which answer
// their defaults since no flag configuration is served.
package unnamed;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(FeatureFlags flag) {
            return flag.defaultValue;
        }
    }
}
