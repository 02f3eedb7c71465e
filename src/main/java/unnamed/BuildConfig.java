package unnamed;

/**
 * The build's constants: a release build against the code's own API origin. Its version name is a beta
 * one, the name under which the settings screen offers the routing screen (BuildFlags).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_DEMO = false;
    public static final String VERSION_NAME = "1.0-beta";
    public static final String BACKEND_BASE_URL = "https://primary.example";

    private BuildConfig() {
    }
}
