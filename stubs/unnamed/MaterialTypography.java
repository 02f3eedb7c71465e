// Stand-in for Compose material3's Typography: the app's six styles (a..f as given); j and k are the
// Material names of the third and fourth, bodyLarge and bodyMedium, where the app puts body and secondary.
package unnamed;

public final class MaterialTypography {
    public final TextStyleValue a, b, c, d, e, f;
    public final TextStyleValue j, k;

    public MaterialTypography(TextStyleValue a, TextStyleValue b, TextStyleValue c, TextStyleValue d, TextStyleValue e, TextStyleValue f, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.j = c;
        this.k = d;
    }
}
