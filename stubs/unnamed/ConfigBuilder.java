// Stand-in for the builder ValueThunk kind 18 hands out (nothing here builds that kind).
package unnamed;

public final class ConfigBuilder {
}
