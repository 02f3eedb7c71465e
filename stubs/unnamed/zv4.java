// Stand-in for Compose UI's LocalSoftwareKeyboardController under its R8 name (a); no keyboard here.
package unnamed;

public final class zv4 {
    private zv4() {}

    public static final CompositionLocalKey a = new CompositionLocalKey(() -> null);
}
