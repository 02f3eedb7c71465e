// Stand-in for Compose UI platform's AndroidCompositionLocals (R8's name): a = LocalConfiguration,
// b = LocalContext, f = LocalView (as CompositionLocals' keys).
package unnamed;

public final class xk {
    public static final CompositionLocalKey a = CompositionLocals.localConfiguration;
    public static final CompositionLocalKey b = CompositionLocals.localContext;
    public static final CompositionLocalKey f = CompositionLocals.localView;
}
