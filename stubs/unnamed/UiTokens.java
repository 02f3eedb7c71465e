// Stand-in for library statics R8 merged into one class, as AppUtils calls them: material3's dialog tokens
// (DialogTokens: the container shape and the container, icon, headline and supporting-text colour roles) and Compose
// runtime's Updater.set (applySetter) with the composite-key step after it (applyPendingUpdates).
package unnamed;

public final class UiTokens {
    private UiTokens() {}

    public static final Object surfaceShape = ShapeTokens.CORNER_EXTRA_LARGE;
    public static final ColorRole containerColor = ColorRole.SurfaceContainerHigh;
    public static final ColorRole iconColor = ColorRole.Secondary;
    public static final ColorRole titleColor = ColorRole.OnSurface;
    public static final ColorRole textColor = ColorRole.OnSurfaceVariant;

    public static void applySetter(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyPendingUpdates(Composer composer) {
        Updater.applyCompositeKey(composer);
    }
}
