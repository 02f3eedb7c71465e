// Stand-in for Compose UI's LocalConfiguration under its R8 name (a).
package unnamed;

public final class xk {
    private xk() {}

    public static final CompositionLocalKey a = CompositionLocals.localConfiguration;
}
