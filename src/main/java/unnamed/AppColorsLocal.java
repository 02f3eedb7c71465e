package unnamed;

/**
 * The app's colours as a composition local (key; LOCAL is the same local under the name other screens read).
 * Where no theme provides a palette, screens read the light palette: the blue accent and slate inks that
 * the settings screen's own colour constants name.
 */
public final class AppColorsLocal {
    public static final MyWayColors LIGHT = new MyWayColors(
            jq6.c(0xFF2563EBL), jq6.c(0xFF1D4ED8L), jq6.c(0xFFEFF6FFL), jq6.c(0xFFBFDBFEL), jq6.c(0xFF93C5FDL),
            jq6.c(0xFFF8FAFCL), jq6.c(0xFFFFFFFFL), jq6.c(0xFFF1F5F9L), jq6.c(0xFFF8FAFCL), jq6.c(0xFFE2E8F0L),
            jq6.c(0xFFCBD5E1L), jq6.c(0xFF1E293BL), jq6.c(0xFF334155L), jq6.c(0xFF64748BL), jq6.c(0xFF475569L),
            jq6.c(0xFF606F86L), jq6.c(0xFF94A3B8L), jq6.c(0xFF16A34AL), jq6.c(0xFFF0FDF4L), jq6.c(0xFFDCFCE7L),
            jq6.c(0xFFBBF7D0L), jq6.c(0xFFD97706L), jq6.c(0xFFFFFBEBL), jq6.c(0xFFFDE68AL), jq6.c(0xFFDC2626L),
            jq6.c(0xFFFEF2F2L), jq6.c(0xFFFEE2E2L), jq6.c(0xFFFECACAL), jq6.c(0xFF7C3AEDL), jq6.c(0xFF0EA5E9L),
            jq6.c(0xFFF0F9FFL));

    public static final ProvidableCompositionLocal<MyWayColors> key = new ProvidableCompositionLocal<>(() -> LIGHT);
    public static final ProvidableCompositionLocal<MyWayColors> LOCAL = key;

    private AppColorsLocal() {}
}
