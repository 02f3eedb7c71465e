package unnamed;

/**
 * The local that tells the home screen whether the app's features are usable (MainContent provides: the home
 * state is ready and no diagnostics session holds the app); Home shows its bottom bar only then.
 */
public final class Providers {
    private static final CompositionLocalKey FEATURES = new CompositionLocalKey(() -> Boolean.TRUE);

    private Providers() {}

    public static CompositionLocalKey get() {
        return FEATURES;
    }
}
