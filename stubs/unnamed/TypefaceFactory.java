// Stand-in for AndroidX's TypefaceCompat.sTypefaceCompatImpl: the object that builds a typeface from a fonts
// provider's answer (Coroutines.createFromFontInfo, the merged statics' class).
package unnamed;

public final class TypefaceFactory {
    public static final Coroutines instance = Coroutines.INSTANCE;

    private TypefaceFactory() {}
}
