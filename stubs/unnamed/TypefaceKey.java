// Stand-in for the typeface cache's key: the font it was loaded for.
package unnamed;

public final class TypefaceKey {
    public final ResourceFont font;

    public TypefaceKey(ResourceFont font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceKey && ((TypefaceKey) other).font == font;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(font);
    }
}
