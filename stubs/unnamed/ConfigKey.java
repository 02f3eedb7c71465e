// Stand-in for Compose UI's SemanticsPropertyKey as a semantics configuration is read by it (AppUtils.readConfigValue).
package unnamed;

public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
