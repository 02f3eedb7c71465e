// Stand-in for a Compose composition local the settings screen reads (R8's name); nothing provides it here.
package unnamed;

public final class zv4 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> null);
}
