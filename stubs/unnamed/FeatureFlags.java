// Stand-in for the ads SDK's feature flags (Google Mobile Ads, not served here): the flags the ad fragments read,
// each with its default.
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags includeErrorCode = new FeatureFlags("includeErrorCode", Boolean.FALSE);
    public static final FeatureFlags sendLoadPings = new FeatureFlags("sendLoadPings", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public FeatureFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
