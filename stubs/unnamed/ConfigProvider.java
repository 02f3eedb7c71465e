// Stand-in for what ValueThunk kind 18 (nothing here builds it) makes a ConfigBuilder for: its config.
package unnamed;

public final class ConfigProvider {
    public final ProviderConfig config;

    public ConfigProvider(ProviderConfig config) {
        this.config = config;
    }
}
