package unnamed;

/**
 * The composition local a screen reads its launcher from (a two-argument function). No screen here provides one,
 * so the default refuses rather than pretend to open something.
 */
public final class LauncherLocals {
    public static final CompositionLocalKey launcher = new CompositionLocalKey(
            () -> (kotlin.jvm.functions.Function2<Object, Object, Object>) (first, second) -> {
                throw new UnsupportedOperationException("no launcher is provided here");
            });

    private LauncherLocals() {}
}
