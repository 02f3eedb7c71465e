// Stand-in for camera-pipe's Camera2ImplConfig.Builder: the capture request options being collected (options),
// addAll to copy another config's options in, build for a snapshot.
package unnamed;

import java.util.Map;

public class OptionsBuilder {
    public final ConfigMap options = new ConfigMap();

    public OptionsBuilder(int flags) {
    }

    public void addAll(Object config) {
        if (config instanceof Map) {
            options.putAll((Map<?, ?>) config);
        }
    }

    public ConfigMap build() {
        ConfigMap copy = new ConfigMap();
        copy.putAll(options);
        return copy;
    }
}
