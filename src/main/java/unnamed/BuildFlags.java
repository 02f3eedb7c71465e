package unnamed;

/** The build's flags as the settings screen reads them: the version name, which carries "beta" in beta builds. */
public final class BuildFlags {
    public static final BuildFlags INSTANCE = new BuildFlags();
    public static final String flags = BuildConfig.VERSION_NAME;

    private BuildFlags() {
    }
}
