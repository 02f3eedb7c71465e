package unnamed;

/** The build's constants: a release build of version 1.0 against the code's own API origin. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_DEMO = false;
    public static final String VERSION_NAME = "1.0";
    public static final String BACKEND_BASE_URL = "https://primary.example";

    private BuildConfig() {
    }
}
