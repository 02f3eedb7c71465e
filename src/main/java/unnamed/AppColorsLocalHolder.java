package unnamed;

/** Holds the app colours' local (LocalAppColors: AppColorsLocal.key, the MyWayColors the screens read). */
public final class AppColorsLocalHolder {
    public static final ProvidableCompositionLocal<MyWayColors> a = AppColorsLocal.key;
}
