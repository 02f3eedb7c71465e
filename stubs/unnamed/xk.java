// Stand-in for Compose UI's LocalConfiguration (a) and LocalView (f) under their R8 names.
package unnamed;

public final class xk {
    private xk() {}

    public static final CompositionLocalKey a = CompositionLocals.localConfiguration;

    /** LocalView. */
    public static final CompositionLocalKey f = CompositionLocals.localView;
}
