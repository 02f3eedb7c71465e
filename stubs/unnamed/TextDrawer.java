// Stand-in for Compose material3's ProvideContentColorTextStyle under the name ContentLambda gives it: the content
// runs with the content colour provided (LocalContentColor, ContentColorKt.a); the stand-in's text carries no style local.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextDrawer {
    private TextDrawer() {}

    public static void draw(long contentColor, TextStyleValue textStyle, Function2 content, Composer composer, int changed) {
        qx.c(new Object[]{ContentColorKt.a.a(new BoxedColor(contentColor))}, content, composer, 56);
    }
}
