// Stand-in for Compose material3's ProvideContentColorTextStyle under the section's name: the content runs with
// the colour and text style provided (LocalTextStyle as MaterialTextKt.a; the colour is carried on the provider group).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentProviders {
    public static void provide(long contentColor, TextStyleValue textStyle, Object content, Composer composer, int changed) {
        composer.startProviders(MaterialTextKt.a.a(textStyle));
        ((Function2) content).invoke(composer, changed >> 6 & 0xe);
        composer.endProviders();
    }
}
