package unnamed;

/**
 * The notification colours local. Unless a screen provides its own, they come from the app theme's
 * palette (ThemeLocals.localColors).
 */
public final class NotificationLocals {
    private NotificationLocals() {}

    public static final CompositionLocalKey colors = new CompositionLocalKey(() -> {
        MyWayColors theme = (MyWayColors) Composer.requireCurrent().consume(ThemeLocals.localColors);
        return new NotificationColors(theme.accent, theme.success, theme.warning, theme.danger, theme.surfaceWhite,
                theme.inkStrong, theme.inkBody, theme.inkMuted);
    });
}
