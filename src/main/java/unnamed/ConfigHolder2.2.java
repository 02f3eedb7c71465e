package unnamed;

/**
 * Mutable holder whose config is null until something assigns it.
 */
public final class ConfigHolder2 {
    public zj8 config;
}
