/*
 * Keeps one ConfigSource in a final field set at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ConfigSource delegate;

    public ConfigHolder2(ConfigSource configSource) {
        this.delegate = configSource;
    }
}
