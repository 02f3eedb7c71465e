package unnamed;

/**
 * The app's colours as a composition local (key; LOCAL is the same local under the name other screens read).
 * Where no theme provides a palette, screens read the light palette: the blue accent and slate inks that
 * the settings screen's own colour constants name.
 */
public final class AppColorsLocal {
    public static final MyWayColors LIGHT = new MyWayColors(
            ColorKt.c(0xFF2563EBL), ColorKt.c(0xFF1D4ED8L), ColorKt.c(0xFFEFF6FFL), ColorKt.c(0xFFBFDBFEL), ColorKt.c(0xFF93C5FDL),
            ColorKt.c(0xFFF8FAFCL), ColorKt.c(0xFFFFFFFFL), ColorKt.c(0xFFF1F5F9L), ColorKt.c(0xFFF8FAFCL), ColorKt.c(0xFFE2E8F0L),
            ColorKt.c(0xFFCBD5E1L), ColorKt.c(0xFF1E293BL), ColorKt.c(0xFF334155L), ColorKt.c(0xFF64748BL), ColorKt.c(0xFF475569L),
            ColorKt.c(0xFF606F86L), ColorKt.c(0xFF94A3B8L), ColorKt.c(0xFF16A34AL), ColorKt.c(0xFFF0FDF4L), ColorKt.c(0xFFDCFCE7L),
            ColorKt.c(0xFFBBF7D0L), ColorKt.c(0xFFD97706L), ColorKt.c(0xFFFFFBEBL), ColorKt.c(0xFFFDE68AL), ColorKt.c(0xFFDC2626L),
            ColorKt.c(0xFFFEF2F2L), ColorKt.c(0xFFFEE2E2L), ColorKt.c(0xFFFECACAL), ColorKt.c(0xFF7C3AEDL), ColorKt.c(0xFF0EA5E9L),
            ColorKt.c(0xFFF0F9FFL));

    public static final ProvidableCompositionLocal<MyWayColors> key = new ProvidableCompositionLocal<>(() -> LIGHT);
    public static final ProvidableCompositionLocal<MyWayColors> LOCAL = key;

    private AppColorsLocal() {}
}
