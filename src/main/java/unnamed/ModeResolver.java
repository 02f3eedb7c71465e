package unnamed;

/**
 * Decides the screen MainContent shows from the stored one. Diagnostics shows only while a diagnostics
 * session holds the app (the region snapshot is restricted); without one it falls back to Home. The
 * other screens show whether or not the home state is ready: they gate their own features on it. Every
 * screen but Home leaves by back (TaskDispatcher kind 15) and by a swipe.
 */
public final class ModeResolver {
    private ModeResolver() {}

    public static DisplayMode resolve(Screen stored, boolean ready, RegionSnapshot region) {
        Screen mode = stored == Screen.Diagnostics && !region.isRestricted() ? Screen.Home : stored;
        boolean leaves = mode != Screen.Home;
        return new DisplayMode(mode, leaves, leaves);
    }
}
