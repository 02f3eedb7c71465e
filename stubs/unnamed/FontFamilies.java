// Stand-in for Compose UI text's FontFamily.Default (the platform's default family), as the typography names it.
package unnamed;

public final class FontFamilies {
    private FontFamilies() {}

    public static final FontFamily systemDefault = new FontFamily();
}
