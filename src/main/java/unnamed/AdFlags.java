/*
 * Declares two boolean flag definitions by string key: the ad-key flag defaults to true and the
 * instrumentation flag defaults to false.
 */
package unnamed;

public abstract class AdFlags {
    public static final FlagDefinition adKeyEnabled = FlagDefinition.ofBoolean("gads:ad_key_enabled", true);
    public static final FlagDefinition adShieldInstrumentationEnabled =
            FlagDefinition.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
