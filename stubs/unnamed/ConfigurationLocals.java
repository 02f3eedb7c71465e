// Stand-in for Compose UI platform's LocalConfiguration under the name its callers give it (CompositionLocals).
package unnamed;

public final class ConfigurationLocals {
    public static final CompositionLocalKey configuration = CompositionLocals.localConfiguration;
}
