// Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content): the scheme and the typography go
// to their locals (ColorSchemeKt.a, ThemeTypographyLocal.a) for the content; the shapes stay at their defaults.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemeComposables {
    private ThemeComposables() {}

    public static void theme(ColorScheme colorScheme, Object shapes, MaterialTypography typography, Function2 content, Composer composer, int changed) {
        qx.c(new Object[]{ColorSchemeKt.a.a(colorScheme), ThemeTypographyLocal.a.provides(typography)}, content, composer, 56);
    }

    /**
     * MaterialTheme with the other version's scheme, shapes and typography types (ServerListLambda kind 5, which nothing
     * builds): those carry no values here, so the content runs with the locals as they are.
     */
    public static void theme(ThemeColorScheme colorScheme, ShapeScheme shapes, AppTypography typography, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
