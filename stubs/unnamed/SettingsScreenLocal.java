// Stand-in for a Compose composition local the settings screen reads; nothing provides it here.
package unnamed;

public final class SettingsScreenLocal {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> null);
}
