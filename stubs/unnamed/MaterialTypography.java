// Stand-in for Compose material3's Typography: the app's six styles (a..f as given); j and k are the
// Material names of the third and fourth, bodyLarge and bodyMedium, where the app puts body and secondary.
package unnamed;

public final class MaterialTypography {
    public final r16 a, b, c, d, e, f;
    public final r16 j, k;

    public MaterialTypography(r16 a, r16 b, r16 c, r16 d, r16 e, r16 f, int defaults) {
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
