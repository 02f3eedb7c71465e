// Stand-in for ConfigProvider's config as ValueThunk kind 18 reads it: its endpoint's name. (ClientConfig is the
// login poller's spec elsewhere.)
package unnamed;

public final class ProviderConfig {
    public final Endpoint endpoint;

    public ProviderConfig(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public static final class Endpoint {
        public final String name;

        public Endpoint(String name) {
            this.name = name;
        }
    }
}
